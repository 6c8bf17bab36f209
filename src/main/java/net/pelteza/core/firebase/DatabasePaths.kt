/*
 * Holds the string keys that name the nodes in the database tree, such as data, matches, teams and
 * users.
 */
package net.pelteza.core.firebase

object DatabasePaths {
    const val KEY_DATA = "data"
    const val KEY_SKYSTONE = "skystone"
    const val KEY_ULTIMATE_GOAL = "ultimate_goal"
    const val KEY_MATCHES = "matches"
    const val KEY_TEAMS = "teams"
    const val KEY_USERS = "users"
    const val KEY_UNIVERSAL = "universal"
    const val KEY_TOURNAMENTS = "tournaments"

}
