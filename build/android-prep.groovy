// Runs inside Maven (gmavenplus-plugin, phase generate-sources) after dependency resolution.
// 1) unpacks every resolved AAR into target/aars/<g>-<a>-<v>/ and puts its classes.jar on the
//    class path in place of the .aar (same Artifact object: kotlin/javac/surefire see it);
// 2) runs Debian's aapt (aapt1) over src/main/res + every AAR's res/ against framework-res.apk,
//    producing target/resources.ap_ and R.java for every library package (--extra-packages);
// 3) writes com/android/tools/test_config.properties for Robolectric's binary-resources mode.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
        }
    }
}

def resDirs = []      // library res folders, for aapt -S
def packages = []     // library packages, for aapt --extra-packages
def mainPackage = new XmlSlurper().parse(new File(base, 'src/main/AndroidManifest.xml')).@package.text()
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir)
        // aapt1 only knows the API 29 framework: drop attributes it cannot resolve
        def res = new File(dir, 'res')
        if (res.exists()) res.eachFileRecurse { f ->
            if (f.name.endsWith('.xml')) {
                def t = f.getText('UTF-8')
                // keep R.styleable.ColorStateListItem_android_lStar (androidx.core reads it) via a local attr
                def n = t.replaceAll(/<attr [^>]*name="android:lStar"[^>]*\/>/, '<attr format="float" name="android_lStar"/>')
                         .replaceAll(/\s+android:lStar="[^"]*"/, '')
                         // aapt2 syntax that aapt1 lacks
                         .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                         .replaceAll(/<id name="([^"]+)"\s*><\/id>/, '<item type="id" name="$1"/>')
                if (n != t) f.write(n, 'UTF-8')
            }
        }
        stamp.text = ''
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { // an AAR without code: give it an empty jar
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res.path
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
        if (pkg && pkg != mainPackage && !packages.contains(pkg)) packages << pkg
    }
}
log.info("android-prep: ${project.artifacts.count { it.type == 'aar' }} AARs on the class path, ${resDirs.size()} res folders, ${packages.size()} library R packages")

// ---- resources ----
def genR = new File(target, 'generated-sources/aapt-r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def inputs = [manifest] + new File(base, 'src/main/res').listFiles().toList()
def newest = ([manifest.lastModified()] + (new File(base, 'src/main/res')).with { d -> def l = []; d.eachFileRecurse { l << it.lastModified() }; l }).max()
if (!apk.exists() || apk.lastModified() < newest || !genR.exists()) {
    genR.deleteDir(); genR.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
               '-S', new File(base, 'src/main/res').path]
    resDirs.each { cmd << '-S' << it }
    cmd += ['--extra-packages', packages.join(':'), '-J', genR.path, '-F', apk.path]
    def p = cmd.execute()
    def err = new StringBuilder(); p.consumeProcessErrorStream(err); p.inputStream.text
    if (p.waitFor() != 0) { throw new RuntimeException("aapt failed:\n" + err.toString().readLines().take(40).join('\n')) }
    // the app's R classes (net.pelteza.*) are committed in src/main/java: keep the committed ones
    new File(genR, 'net/pelteza').deleteDir()
}
project.addCompileSourceRoot(genR.path)

// ---- Robolectric test config (binary resources) ----
def cfgDir = new File(target, 'generated-test-resources/android')
def cfg = new File(cfgDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${new File(base, 'src/main/assets').absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${mainPackage}
"""
def r = new org.apache.maven.model.Resource(); r.directory = cfgDir.path
project.addTestResource(r)

// ---- Dagger stage 2 (maven-compiler execution 'dagger-components') ----
// Its two sources rarely change, but the bindings it reads (stage-1 and Kotlin classes) do: drop its
// incremental state so that javac + dagger-compiler always rerun over them.
new File(target, 'maven-status/maven-compiler-plugin/compile/dagger-components').deleteDir()
