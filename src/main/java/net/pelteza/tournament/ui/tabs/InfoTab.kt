/*
 * Renders the info tab of a tournament's bottom navigation: a list of match cards for one team, or
 * a placeholder message. Content first checks the team, then asks TournamentViewModel for that
 * team's match flow and collects it as Compose state. A non-empty list goes to Cards, which lays
 * out one elevated card per match, and each card's body comes from InfoCard. The tab holds no
 * state of its own beyond the team it was built with.
 */
package net.pelteza.tournament.ui.tabs

import android.os.Parcelable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.navigator.tab.TabOptions
import kotlinx.parcelize.Parcelize
import net.pelteza.core.model.UserTeam
import net.pelteza.core.model.isNullOrEmpty
import net.pelteza.core.model.match.Match
import net.pelteza.tournament.R
import net.pelteza.tournament.viewmodel.TournamentViewModel

@Parcelize
data class InfoTab(private val userTeam: UserTeam?) : BottomTab, Parcelable {

    /**
     * The getter is composable because it resolves string and painter resources, which need a
     * composition.
     */
    override val options: TabOptions
        @Composable
        get() {
            return TabOptions(
                index = 0u,
                title = stringResource(R.string.title_info),
                icon = painterResource(R.drawable.ic_info_outline)
            )
        }

    /**
     * This is the filled counterpart of the outline icon given in options.
     */
    override val selectedIcon: Painter
        @Composable
        get() {
            return painterResource(R.drawable.ic_info_filled)
        }

    @Composable
    override fun Content() {
        Box(
            modifier = Modifier.fillMaxSize().wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The check runs before viewModel() is called, so no flow is requested for a team that
            // isNullOrEmpty reports as missing.
            if (userTeam.isNullOrEmpty()) {
                Text(
                    text = stringResource(R.string.team_details_not_found),
                    modifier = Modifier.padding(32.dp),
                    textAlign = TextAlign.Center
                )
            } else {
                val model: TournamentViewModel = viewModel()
                // Keying remember on userTeam means getInfoFlow is called once per team rather
                // than on each recomposition, where a fresh flow would restart collection.
                // collectAsState without an initial value only exists for StateFlow, whose current
                // value seeds the state.
                val state = remember(userTeam) {
                    model.getInfoFlow(userTeam)
                }.collectAsState()

                // An empty list still shows a message instead of a blank column.
                if (state.value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.empty_tab_info),
                        modifier = Modifier.padding(32.dp),
                        textAlign = TextAlign.Center
                    )
                } else {
                    Cards(list = state.value)
                }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Cards(list: List<Match>) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Keying items by match.key keeps item identity across updates so animateItemPlacement
            // can animate moves. Duplicate keys make LazyColumn throw.
            items(
                items = list,
                key = { it.key }
            ) { match ->
                ElevatedCard(
                    Modifier
                        .fillMaxWidth()
                        .animateItemPlacement()
                        .padding(8.dp)
                ) {
                    InfoCard(match = match)
                }
            }
        }
    }

    @Composable
    internal fun InfoCard(match: Match) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This header is built from a literal string, unlike the resource-based lines below
            // it.
            Text(
                text = "Match #${match.id}",
                fontSize = 19.sp
            )
            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(
                    R.string.match_info_red_alliance,
                    match.redAlliance.firstTeam,
                    match.redAlliance.secondTeam
                ),
                fontSize = 16.sp
            )
            Text(
                text = stringResource(
                    R.string.match_info_blue_alliance,
                    match.blueAlliance.firstTeam,
                    match.blueAlliance.secondTeam
                ),
                fontSize = 16.sp
            )

            val redScore = match.redAlliance.score
            val blueScore = match.blueAlliance.score
            // The result line appears once either score is non-zero, so only an unplayed 0–0 shows
            // the teams without a winner.
            if (redScore != 0 || blueScore != 0) {
                // For example, red 3 and blue 5 selects match_blue_won, and 4–4 selects
                // match_draw. A draw can only reach this branch with non-zero scores, because 0–0
                // is filtered out above.
                val winMessage = stringResource(
                    when {
                        blueScore > redScore -> R.string.match_blue_won
                        blueScore < redScore -> R.string.match_red_won
                        else -> R.string.match_draw
                    }
                )

                // The format arguments go in the order red score, blue score, then the winner
                // text.
                Text(
                    text = stringResource(R.string.match_basic_info, redScore, blueScore, winMessage),
                    fontSize = 17.5.sp
                )
            }
        }
    }
}
