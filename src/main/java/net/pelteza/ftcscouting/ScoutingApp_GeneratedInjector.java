/*
 * Declares ScoutingApp member injection; SingletonC below implements this interface.
 */
package net.pelteza.ftcscouting;

@SuppressWarnings({
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation"
})
public interface ScoutingApp_GeneratedInjector {
  void injectScoutingApp(ScoutingApp scoutingApp);
}
