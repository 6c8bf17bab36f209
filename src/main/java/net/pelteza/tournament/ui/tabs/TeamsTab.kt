/*
 * Defines the teams tab, which lists the tournament's teams filtered by a search text and by
 * colour mark chips, with a floating button to add a team. Content collects the teams from the
 * shared view model. A LaunchedEffect reruns filterTeams whenever the team list or the query
 * changes, writing into filteredTeams, which the list reads. Tapping a row opens the team's edit
 * screen, and a long press asks before deleting, with a warning text that depends on whether the
 * user is signed in to Firebase.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.google.firebase.ktx.Firebase
import net.pelteza.core.firebase.isLoggedIn
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.team.Team
import net.pelteza.tournament.R
import net.pelteza.tournament.ui.ColorMarkChip
import net.pelteza.tournament.ui.model.TeamSearchQuery
import net.pelteza.tournament.ui.screen.EditTeamScreen
import net.pelteza.tournament.viewmodel.TournamentViewModel

internal object TeamsTab : BottomTab {

    override val options: TabOptions
        @Composable
        get() {
            val title = stringResource(id = R.string.title_teams)
            val icon = painterResource(id = R.drawable.ic_teams_outline)

            return TabOptions(
                index = 1u,
                title = title,
                icon = icon
            )
        }

    override val selectedIcon: Painter
        @Composable
        get() = painterResource(id = R.drawable.ic_teams_filled)

    @Composable
    override fun FloatingAction() {
        val navigator = LocalNavigator.currentOrThrow
        // The click handler is remembered per navigator, so the button keeps one handler object
        // across recompositions.
        FloatingActionButton(onClick = remember(navigator) { NewTeamAction(navigator) }) {
            Icon(imageVector = Icons.Rounded.Add, contentDescription = null)
        }
    }

    @Composable
    override fun Content() {
        // wrapContentSize lets the box shrink to its content and centres it. The empty message
        // therefore sits mid-screen, while the fillMaxSize list fills the area.
        Box(modifier = Modifier.fillMaxSize().wrapContentSize(), Alignment.TopStart) {
            val viewModel = viewModel<TournamentViewModel>()

            val teams = viewModel.teamsFlow.collectAsState(initial = emptyList())
            // Created inside remember, so the same holder lives across recompositions, and the
            // chips and text field edit the one query that the filter effect reads.
            val searchQuery = remember { searchQueryStateFactory() }
            // Starts empty, so until the first filter run finishes the list shows no team rows
            // even when teams exist.
            val filteredTeams = remember { mutableStateOf(emptyList<Team>()) }

            // A change to either key cancels the running filter and starts a new one. The
            // cancelled run stops at the ensureActive check in filterTeams instead of writing an
            // outdated list.
            LaunchedEffect(teams.value, searchQuery.value) {
                filterTeams(searchQuery, teams, filteredTeams)
            }

            // The empty message depends on all teams, not the filtered ones, so a query that
            // matches nothing still shows the list rather than this message.
            if (teams.value.isEmpty()) {
                Text(text = stringResource(R.string.empty_tab_teams))
            } else {
                // The content is remembered on viewModel alone. That is enough because searchQuery
                // and filteredTeams are remembered holders that stay the same objects while only
                // their values change.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = remember(viewModel) { TeamListContent(searchQuery, filteredTeams, viewModel) }
                )
            }
        }
    }

    /**
     * The search text and a chip per colour mark, each showing or hiding the teams of its mark.
     */
    @Composable
    fun QueryOptions(searchQuery: MutableState<TeamSearchQuery>) {
        val query = searchQuery.value
        // Built once per query holder and called from the trailing icon slot below.
        val clearQueryButton = remember(searchQuery) { ClearQueryButton(searchQuery) }

        Column(modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = query.name,
                onValueChange = remember(searchQuery) { QueryTextChanged(searchQuery) },
                label = { Text(text = stringResource(R.string.action_search_team)) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = { clearQueryButton() },
                singleLine = true
            )

            // The chips scroll sideways so all five marks stay reachable on narrow screens, with a
            // fixed 6.dp gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start)
            ) {
                ColorMarkChip(ColorMark.DEFAULT, query.defaultMarker, remember(searchQuery) { ToggleDefaultMarker(searchQuery) })
                ColorMarkChip(ColorMark.RED, query.redMarker, remember(searchQuery) { ToggleRedMarker(searchQuery) })
                // Each lambda here flips one flag on a copy of the query and assigns the copy.
                // This changes the query value and so reruns the filter effect. For example,
                // tapping the blue chip while blueMarker is true sets it false and drops
                // blue-marked teams from the list.
                ColorMarkChip(ColorMark.BLUE, query.blueMarker) {
                    searchQuery.value = searchQuery.value.copy(blueMarker = !searchQuery.value.blueMarker)
                }
                ColorMarkChip(ColorMark.GREEN, query.greenMarker) {
                    searchQuery.value = searchQuery.value.copy(greenMarker = !searchQuery.value.greenMarker)
                }
                ColorMarkChip(ColorMark.YELLOW, query.yellowMarker) {
                    searchQuery.value = searchQuery.value.copy(yellowMarker = !searchQuery.value.yellowMarker)
                }
            }
        }
    }

    /**
     * A tap edits the team; a long press asks to delete it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun TeamItem(viewModel: TournamentViewModel, team: Team) {
        val navigator = LocalNavigator.currentOrThrow
        // Each row has its own dialog flag, so a long press opens the dialog for that team only.
        val showDialog = remember { mutableStateOf(false) }

        if (showDialog.value) {
            // Signed-in and offline users get different warning texts, but the dialog's buttons
            // behave the same either way.
            val warnStringId = if (Firebase.isLoggedIn) R.string.delete_team_desc
            else R.string.delete_team_desc_offline

            // Confirming deletes through the view model and closes the dialog. Dismissing or
            // tapping outside only closes it.
            AlertDialog(
                onDismissRequest = { showDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.deleteTeam(team)
                        showDialog.value = false
                    }) {
                        Text(text = stringResource(id = android.R.string.ok).uppercase())
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog.value = false }) {
                        Text(text = stringResource(id = android.R.string.cancel).uppercase())
                    }
                },
                icon = {
                    Icon(imageVector = Icons.Rounded.Delete, contentDescription = null)
                },
                title = {
                    Text(text = stringResource(R.string.delete_team))
                },
                text = {
                    Text(text = stringResource(id = warnStringId))
                }
            )
        }

        // For example, team 1234 named Robots reads "1234 - Robots". With a null or blank name,
        // the row shows team.id instead. The trailing dot takes its colour from the team's colour
        // mark.
        ListItem(
            modifier = Modifier.combinedClickable(
                onClick = { navigator.push(EditTeamScreen(team)) },
                onLongClick = { showDialog.value = true }
            ),
            headlineContent = {
                Text(text = team.name?.takeIf { it.isNotBlank() }?.let { "${team.number} - $it" } ?: team.id)
            },
            trailingContent = {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(colorResource(team.colorMark.colorResource), CircleShape)
                )
            }
        )
    }
}
