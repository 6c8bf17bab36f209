/*
 * Shows the leaderboard tab. It collects the tournament's matches and teams from the shared view
 * model, ranks the teams with Opr.calculate, and lists each team's position, number, name and
 * score to two decimals. When there are no matches, or the ranking throws, a message takes the
 * place of the list.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.navigator.tab.TabOptions
import net.pelteza.core.model.team.RankedTeam
import net.pelteza.tournament.R
import net.pelteza.tournament.opr.Opr
import net.pelteza.tournament.viewmodel.TournamentViewModel

internal object LeaderboardTab : BottomTab {

    override val options: TabOptions
        @Composable
        get() {
            // Index 3 places this tab last in the bottom bar.
            return TabOptions(
                index = 3u,
                title = stringResource(id = R.string.title_leaderboard),
                icon = painterResource(id = R.drawable.ic_leaderboard_outline)
            )
        }

    override val selectedIcon: Painter
        @Composable
        get() = painterResource(id = R.drawable.ic_leaderboard_filled)

    @Composable
    override fun Content() {
        // wrapContentSize after fillMaxSize lets the box shrink to its content and centres it
        // within the full area. A lone message therefore sits in the middle, while the fillMaxSize
        // list still fills the screen.
        Box(modifier = Modifier.fillMaxSize().wrapContentSize(), Alignment.TopStart) {
            val model = viewModel<TournamentViewModel>()

            // Both lists start empty until their flows emit, so the first frame shows the
            // no-matches message.
            val matches by model.matchesFlow.collectAsState(initial = emptyList())
            val teams by model.teamsFlow.collectAsState(initial = emptyList())

            // Null when the matches cannot be solved for every team (a singular system)
            val ranking = remember(matches, teams) {
                try {
                    Opr.calculate(matches, teams)
                } catch (e: RuntimeException) {
                    null
                }
            }

            when {
                // Checked before the ranking, so with no matches the no-matches message shows
                // whatever the ranking returned.
                matches.isEmpty() -> Message(R.string.opr_error_no_matches)
                ranking == null -> Message(R.string.opr_error_data)
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // index is zero based, so the first ranked team shows as position 1, in the
                    // order the ranking returned.
                    itemsIndexed(items = ranking) { index, team ->
                        RankedTeamItem(position = index + 1, team = team)
                    }
                }
            }
        }
    }

    @Composable
    private fun Message(id: Int) {
        Text(
            text = stringResource(id),
            modifier = Modifier.padding(32.dp),
            textAlign = TextAlign.Center
        )
    }

    /**
     * A blank name gives a null supportingContent, so the row has no second line. The score is
     * formatted with the device's default locale, so 12.3456 shows as 12.35 or 12,35.
     */
    @Composable
    private fun RankedTeamItem(position: Int, team: RankedTeam) {
        // One node per row, so the position, number, name and score are read together
        ListItem(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            leadingContent = { Text(text = "$position.") },
            headlineContent = { Text(text = team.number.toString()) },
            supportingContent = if (team.name.isNotBlank()) {
                { Text(text = team.name) }
            } else null,
            trailingContent = { Text(text = "%.2f".format(team.score)) }
        )
    }
}
