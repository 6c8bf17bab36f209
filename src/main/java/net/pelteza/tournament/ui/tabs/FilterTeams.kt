/*
 * Recomputes the visible team list in two passes, first by the colour mark flags and then by the
 * name text, and publishes the result into filteredTeams. It runs in a coroutine that restarts
 * whenever the teams or the query change, so a cancelled run must not write its result.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.team.Team
import net.pelteza.tournament.ui.model.TeamSearchQuery
import net.pelteza.tournament.utils.filterTeamsByQuery

/**
 * Filter the [teams] by the query from [TeamSearchQuery] and update [filteredTeams] afterwards
 */
internal suspend fun CoroutineScope.filterTeams(
    searchQuery: MutableState<TeamSearchQuery>,
    teams: State<List<Team>>,
    filteredTeams: MutableState<List<Team>>
) {
    // Read the query once so the marker pass and the name pass use the same snapshot.
    val query = searchQuery.value
    val name = query.name
    val markersFiltered = teams.value
        .filter { team ->
            val colorMark = team.colorMark

            // A team stays only if the flag for its own mark is on, so with every flag off the
            // result is empty.
            query.defaultMarker && colorMark == ColorMark.DEFAULT ||
                    query.redMarker && colorMark == ColorMark.RED ||
                    query.blueMarker && colorMark == ColorMark.BLUE ||
                    query.greenMarker && colorMark == ColorMark.GREEN ||
                    query.yellowMarker && colorMark == ColorMark.YELLOW
        }

    // Throws if the scope was cancelled, so a stale result never overwrites filteredTeams.
    ensureActive()

    // Only filter by name/id if the query has one
    val newFilteredTeams = if (name.isNotEmpty()) {
        // A non-empty name narrows the list further with filterTeamsByQuery. For example, the name
        // "12" keeps a team whose id starts with 12 or whose name contains 12.
        markersFiltered.asSequence().filterTeamsByQuery(name).toList()
    } else {
        markersFiltered
    }

    // Written once at the end, so observers never see the marker-only list.
    filteredTeams.value = newFilteredTeams
}
