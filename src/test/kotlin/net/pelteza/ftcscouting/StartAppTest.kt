/*
 * Launches the app under Robolectric with native graphics and walks a first run: MainActivity
 * starts the intro, the test pages through the slides, accepts the terms and finishes the intro,
 * resumes the main screen, then checks that a second intro closes itself at once. No Compose test
 * rule is used. composeRoot finds the Compose view in the window, nodes walks its unmerged
 * semantics tree, and click invokes a node's OnClick action directly. Every click and back press
 * is followed by settle, so animations and posted work finish before the next check.
 */
package net.pelteza.ftcscouting

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import net.pelteza.ftcscouting.ui.activity.MainActivity
import net.pelteza.login.ui.activity.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android would (the README's start command): the intro on a first run, then
 * the main screen; prints the texts on each screen and writes screenshots to target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstStartShowsTheIntroUntilDoneThenTheMainScreen() {
        // setup() creates, starts and resumes MainActivity, which starts the intro because nothing
        // is recorded as seen yet.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val introIntent = shadowOf(main.get()).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, introIntent.component?.className)
        // Stopping the main screen mirrors the intro covering it; it is started and resumed again
        // once the intro is done.
        main.pause().stop()

        // Built from the captured intent, so the intro receives whatever MainActivity put into it.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, introIntent).setup().get()
        settle()
        assertTrue(texts(intro).contains(app.getString(R.string.intro_title_1)))
        report("intro", intro)

        // Page 0 has only "next"; page 1 has "back" and "next"
        click(buttons(intro).single())
        assertTrue(texts(intro).contains(app.getString(R.string.intro_title_2)))
        // buttons() sorts by left edge, so first() is back and last() is next.
        click(buttons(intro).first())
        assertTrue(texts(intro).contains(app.getString(R.string.intro_title_1)))
        // Back on the first slide does nothing
        intro.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(texts(intro).contains(app.getString(R.string.intro_title_1)))
        assertFalse(intro.isFinishing)
        // Two presses of next from the first slide reach the third.
        repeat(2) { click(buttons(intro).last()) }
        assertTrue(texts(intro).contains(app.getString(R.string.intro_title_3)))

        // Back on a later slide goes one slide left, still animated
        intro.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(texts(intro).contains(app.getString(R.string.intro_title_2)))
        assertFalse(texts(intro).contains(app.getString(R.string.intro_title_3)))
        // Two more presses reach the terms page.
        repeat(2) { click(buttons(intro).last()) }
        assertTrue(texts(intro).contains(app.getString(R.string.terms_and_conditions)))

        // No app opens the terms link here: a toast says so
        shadowOf(app).checkActivities(true)
        click(node(intro) { it.text() == app.getString(R.string.read_terms_and_conditions) })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application"))

        // Done shows only once the terms are accepted
        val buttonsBefore = buttons(intro).size
        // The only toggleable node is the terms checkbox; buttons() leaves toggleable nodes out,
        // so the count grows by exactly the new done button.
        click(node(intro) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        assertEquals(buttonsBefore + 1, buttons(intro).size)
        click(buttons(intro).last())
        assertTrue(intro.isFinishing)

        main.start().resume()
        settle()
        report("main", main.get())

        // Once seen, the intro closes itself at once
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The second main screen still starts an intro intent; the intro built from it finishes
        // during setup.
        val again = Robolectric.buildActivity(IntroActivity::class.java, shadowOf(second.get()).nextStartedActivity).setup().get()
        assertTrue(again.isFinishing)
        // No Compose view is found, so the intro finished before setting any content.
        assertNull(composeRoot(again))
    }

    /**
     * idleFor moves the main looper's clock forward two seconds and runs every task due by then,
     * including animation frames.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun composeRoot(activity: Activity): ViewRootForTest? {
        // Depth-first: a view that is itself a ViewRootForTest is returned, otherwise the first
        // match among its children, or null for a leaf.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each Text node apart from the button that holds it, which
        // buttons() relies on; the !! fails when the activity has no Compose content.
        walk(composeRoot(activity)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * Several text parts are joined with ", "; a node without text gives null.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.text() }

    /**
     * first throws NoSuchElementException when no node matches, which fails the test.
     */
    private fun node(activity: Activity, predicate: (SemanticsNode) -> Boolean) = nodes(activity).first(predicate)

    /** The floating buttons of the intro, left to right. */
    private fun buttons(activity: Activity) = nodes(activity)
        .filter { it.config.contains(SemanticsActions.OnClick) && it.text() == null && it.children.none { child -> child.text() != null } }
        .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == null }
        .sortedBy { it.boundsInRoot.left }

    private fun click(node: SemanticsNode) {
        // Invokes the click lambda directly, with no touch event; !! fails if the action carries
        // no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun report(name: String, activity: Activity) {
        println("== $name: " + texts(activity).joinToString(" | "))
        val view = activity.window.decorView
        // The bitmap matches the decor view's size; native graphics mode makes draw render real
        // pixels into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates the folder on the first
        // report.
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Checked after the file is written, so a screenshot exists even when the screen shows no
        // text.
        assertFalse(texts(activity).isEmpty())
    }
}
