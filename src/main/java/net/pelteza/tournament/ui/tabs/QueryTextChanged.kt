package net.pelteza.tournament.ui.tabs

import androidx.compose.runtime.MutableState
import net.pelteza.tournament.ui.model.TeamSearchQuery

internal class QueryTextChanged(private val query: MutableState<TeamSearchQuery>) : (String) -> Unit {

    override fun invoke(it: String) {
        // Only the name changes; the marker flags stay as they are.
        query.value = query.value.copy(name = it)
    }
}
