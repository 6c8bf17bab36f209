/*
 * Empty final class with no members, so nothing in it runs.
 */
package net.pelteza.ftcscouting;

@SuppressWarnings({
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast",
  "deprecation"
})
public final class ScoutingApp_ComponentTreeDeps {
}
