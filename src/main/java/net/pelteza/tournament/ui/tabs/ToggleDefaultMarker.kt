/*
 * Each call flips the query's defaultMarker flag and keeps its other fields, so two calls restore
 * the first state.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.runtime.MutableState
import net.pelteza.tournament.ui.model.TeamSearchQuery

internal class ToggleDefaultMarker(private val query: MutableState<TeamSearchQuery>) : () -> Unit {

    override fun invoke() {
        query.value = query.value.copy(defaultMarker = !query.value.defaultMarker)
    }
}
