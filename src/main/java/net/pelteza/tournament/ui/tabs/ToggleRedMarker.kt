/*
 * Each call negates the query's redMarker flag through a copy that leaves the other fields
 * untouched, so toggling twice undoes itself.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.runtime.MutableState
import net.pelteza.tournament.ui.model.TeamSearchQuery

internal class ToggleRedMarker(private val query: MutableState<TeamSearchQuery>) : () -> Unit {

    override fun invoke() {
        query.value = query.value.copy(redMarker = !query.value.redMarker)
    }
}
