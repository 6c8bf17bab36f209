/*
 * Shows the tournament's matches as a searchable list and lets the user add, edit and delete them.
 * Matches and teams come from TournamentViewModel flows, which are collected as Compose state. An
 * effect narrows them into a filtered list whenever the matches, the teams or the search query
 * change, and a LazyColumn draws that list below the team filter. The floating button works out a
 * fresh match number and opens EditMatchScreen. Each row derives its winner label and colour from
 * the two alliance scores and keeps its own delete-dialog state.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.google.firebase.ktx.Firebase
import net.pelteza.core.firebase.isLoggedIn
import net.pelteza.core.model.match.Match
import net.pelteza.tournament.R
import net.pelteza.tournament.ui.ExpandableItem
import net.pelteza.tournament.ui.screen.EditMatchScreen
import net.pelteza.tournament.viewmodel.TournamentViewModel

/**
 * A singleton tab, so its state and its composables are shared by every place that shows it.
 */
internal object MatchesTab : BottomTab {

    /**
     * Lives on the object, so the counter is shared by every use of this tab and is never reset
     * here; a new match gets the next number after it and after every stored match's.
     */
    private var nextMatchId: Int = 0

    override val options: TabOptions
        @Composable
        get() {
            val title = stringResource(id = R.string.title_matches)
            val icon = painterResource(id = R.drawable.ic_matches_outline)

            return TabOptions(
                index = 2u,
                title = title,
                icon = icon
            )
        }

    /**
     * The filled drawable pairs with the outline icon given in options.
     */
    override val selectedIcon: Painter
        @Composable
        get() = painterResource(id = R.drawable.ic_matches_filled)

    @Composable
    override fun FloatingAction() {
        val navigator = LocalNavigator.currentOrThrow
        // Until the flow emits, the list is empty and the new number depends on the counter alone.
        val matches by viewModel<TournamentViewModel>().matchesFlow.collectAsState(initial = emptyList())
        // The counter is first raised to the highest stored id and then incremented. With the
        // counter at 3 and stored ids up to 7, the new match gets 8. With no matches and the
        // counter at 0, it gets 1. A second tap before the list shows match 8 still yields 9.
        FloatingActionButton(
            onClick = {
                nextMatchId = maxOf(nextMatchId, matches.maxOfOrNull { it.id } ?: 0)
                navigator.push(
                    EditMatchScreen(
                        matchId = null,
                        nextMatchId = ++nextMatchId
                    )
                )
            }
        ) {
            Icon(imageVector = Icons.Rounded.Add, contentDescription = null)
        }
    }

    @Composable
    override fun Content() {
        Box(modifier = Modifier.fillMaxSize().wrapContentSize(), Alignment.TopStart) {
            val model = viewModel<TournamentViewModel>()
            val listState = rememberLazyListState()

            val matches by model.matchesFlow.collectAsState(initial = emptyList())
            val teams by model.teamsFlow.collectAsState(initial = emptyList())

            // The query is saveable so it survives configuration changes; the filtered list is
            // only remembered because the effect rebuilds it from the other state.
            var teamQuery: String by rememberSaveable { mutableStateOf("") }
            var filteredList by remember { mutableStateOf(emptyList<Match>()) }

            // Re-runs when the matches, the teams or the query change.
            LaunchedEffect(matches, teams, teamQuery) {
                // Lower-casing makes the id-prefix check case-insensitive.
                val lowerCaseQuery = teamQuery.lowercase()
                // A team is found only when the query equals its id exactly, with the original
                // case kept.
                val queryTeam = teams.find { it.id == teamQuery }

                // With an empty query, filter stays true and every match is kept. Otherwise a
                // match is kept when its id starts with the query, so "1" keeps 1, 10 and 12. If
                // that fails and the query names a team, the match is kept when
                // forEachAlliance(false) with the predicate below returns true. Anything else is
                // dropped.
                filteredList = matches.filter {
                    var filter = true

                    // Filter match text
                    if (lowerCaseQuery.isNotEmpty()) {
                        filter = it.id.toString().lowercase().startsWith(lowerCaseQuery)
                    }

                    // Filter match teams
                    if (!filter && queryTeam != null) {
                        filter = it.forEachAlliance(false) { alliance ->
                            alliance.firstTeam == queryTeam.number
                                    || alliance.secondTeam == queryTeam.number
                        }
                    }

                    return@filter filter
                }
            }

            // The empty-tab message appears only when there are no matches and no query. When a
            // search finds nothing, the filter row stays visible so the query can be cleared.
            if (matches.isEmpty() && teamQuery.isEmpty()) {
                Text(text = stringResource(R.string.empty_tab_matches))
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // The filter is the first list item, so it scrolls with the rows. Writing the
                    // query reruns the filtering effect.
                    item {
                        TeamFilter(
                            teamQuery = teamQuery
                        ) { teamId -> teamQuery = teamId }
                    }
                    items(items = filteredList) { match ->
                        MatchItem(model = model, match = match)
                    }
                }
            }
        }
    }

    /**
     * Builds one match row: a coloured "#id: result" title, a score subtitle, a team description,
     * a tap to edit and a long press to delete.
     */
    @Composable
    private fun MatchItem(model: TournamentViewModel, match: Match) {
        val navigator = LocalNavigator.current

        val showDialog = remember { mutableStateOf(false) }

        val redScore = match.redAlliance.score
        val blueScore = match.blueAlliance.score
        // Checks run in order. Blue 2 and red 5 gives red won; 0 and 0 gives not played; 3 and 3
        // gives draw.
        val winMessage = stringResource(
            when {
                blueScore > redScore -> R.string.match_blue_won
                blueScore < redScore -> R.string.match_red_won
                blueScore == 0 && redScore == 0 -> R.string.match_not_played
                else -> R.string.match_draw
            }
        )
        // A win takes its alliance's colour; a draw or an unplayed match is white.
        val color = colorResource(
            when {
                blueScore > redScore -> R.color.alliance_blue
                blueScore < redScore -> R.color.alliance_red
                else -> android.R.color.white
            }
        )

        val title = buildAnnotatedString {
            append("#${match.id}: ")

            withStyle(style = SpanStyle(color)) {
                append(winMessage)
            }
        }

        if (showDialog.value) {
            // The warning text depends on whether the user is signed in to Firebase.
            val warnStringId = if (Firebase.isLoggedIn) R.string.delete_match_desc
            else R.string.delete_match_desc_offline

            // Keyed on the state holder, so the same lambda is reused across recompositions.
            val onDismiss = remember(showDialog) { { showDialog.value = false } }

            // Show alert dialog when user wants to delete the match
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = {
                        model.deleteMatch(match.id)
                        showDialog.value = false
                    }) {
                        // Button labels use Android's built-in ok and cancel strings, upper-cased.
                        Text(text = stringResource(id = android.R.string.ok).uppercase())
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        showDialog.value = false
                    }) {
                        Text(text = stringResource(id = android.R.string.cancel).uppercase())
                    }
                },
                icon = {
                    Icon(imageVector = Icons.Rounded.Delete, contentDescription = null)
                },
                title = {
                    Text(text = stringResource(R.string.dialog_delete_title))
                },
                text = {
                    Text(text = stringResource(id = warnStringId))
                }
            )
        }

        val subTitle = stringResource(
            R.string.match_score_details,
            match.redAlliance.score,
            match.blueAlliance.score
        )

        val description = stringResource(
            R.string.match_detailed_info,
            match.redAlliance.firstTeam,
            match.redAlliance.secondTeam,
            match.blueAlliance.firstTeam,
            match.blueAlliance.secondTeam
        )

        // A nullable navigator is used here, so a tap does nothing when none is provided. Editing
        // passes the existing id and no new number.
        val onClick = { navigator?.push(EditMatchScreen(matchId = match.id)) }
        // A long press only sets the flag; the dialog above appears on the next recomposition.
        val onLongClick = remember(showDialog) { { showDialog.value = true } }

        ExpandableItem(
            title = title,
            subtitle = subTitle,
            description = description,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }

}
