package net.pelteza.tournament.ui.tabs

import androidx.compose.runtime.MutableState
import net.pelteza.tournament.ui.model.TeamSearchQuery

internal class QueryTextChanged(
    private val queryState: MutableState<TeamSearchQuery>,
    private val query: MutableState<TeamSearchQuery>
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The other fields come from query, not queryState, so only name differs from query.
        queryState.value = query.value.copy(name = it)
    }
}
