/*
 * Returns a suspend block that recomputes the suggestion list from the typed value and filters the
 * team list off the calling thread.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.pelteza.core.model.team.Team
import net.pelteza.tournament.utils.filterTeamsByQuery

// Suggests at most five teams matching the typed value
fun TeamSearch(
    value: String,
    teams: State<List<Team>>,
    options: MutableState<List<Team>>,
): suspend CoroutineScope.() -> Unit = {
    options.value = if (value.isBlank()) {
        // Blank input, such as spaces only, clears the suggestions without filtering.
        emptyList()
    } else {
        // Filtering runs on Dispatchers.Default, and options is assigned after resuming in the
        // caller's context.
        withContext(Dispatchers.Default) {
            teams.value.asSequence()
                .filterTeamsByQuery(value)
                .take(5)
                .toList()
        }
    }
}
