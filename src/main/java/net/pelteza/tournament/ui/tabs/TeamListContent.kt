package net.pelteza.tournament.ui.tabs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableState
import net.pelteza.core.model.team.Team
import net.pelteza.tournament.ui.model.TeamSearchQuery
import net.pelteza.tournament.viewmodel.TournamentViewModel

internal class TeamListContent(
    private val searchQuery: MutableState<TeamSearchQuery>,
    private val filteredTeams: MutableState<List<Team>>,
    private val viewModel: TournamentViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) = lazyColumn.run {
        item {
            TeamsTab.QueryOptions(searchQuery)
            Divider()
        }

        // Read when this lambda runs, so the rows follow the latest filtered list. Keys must be
        // unique across items, because LazyColumn throws on duplicate keys.
        items(filteredTeams.value, key = Team::key) {
            TeamsTab.TeamItem(viewModel, it)
            Divider()
        }
    }
}
