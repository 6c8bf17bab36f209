/*
 * Filters teams lazily by a search text: a team stays if its id begins with the lower-cased query,
 * or if its lower-cased name contains it.
 */
package net.pelteza.tournament.utils

import net.pelteza.core.model.team.Team

/**
 * Keeps the teams whose number starts with [query] or whose name contains it, ignoring case.
 */
fun Sequence<Team>.filterTeamsByQuery(query: String): Sequence<Team> {
    val lowerCaseQuery = query.lowercase()
    return filter { team ->
        team.id.startsWith(lowerCaseQuery) || team.name.orEmpty().lowercase().contains(lowerCaseQuery)
    }
}
