/*
 * A Voyager screen for creating or editing one match. When an existing match is asked for, Content
 * waits for the view model's match list, looks the match up and stores it in the match property.
 * EditMatch then seeds saveable text states from that match. It shares those same state objects
 * with EditMatchScreenContent for the form and with SaveMatchAction for the floating save button.
 * TeamField wraps a team-number field in an exposed dropdown fed by the tournament's teams.
 */
package net.pelteza.tournament.ui.screen

import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team
import net.pelteza.tournament.viewmodel.TournamentViewModel

/**
 * Edits the match numbered [matchId], or a new match numbered [nextMatchId] when it is null.
 */
@Parcelize
class EditMatchScreen(
    private val matchId: Int?,
    private val nextMatchId: Int = 0,
) : Screen, Parcelable {

    /**
     * The edited match, looked up among the tournament's matches; null for a new match.
     */
    @IgnoredOnParcel
    var match: Match? = null
        /**
         * Only Content writes this, right before EditMatch runs, so the form and the save action
         * read the same lookup.
         */
        private set

    @Composable
    override fun Content() {
        val viewModel: TournamentViewModel = viewModel()
        // A null initial value tells "not read yet" apart from an empty list.
        val matches = viewModel.matchesFlow.collectAsState(initial = null).value

        // The fields start from the match, so they wait until the matches are read
        if (matchId != null && matches == null) return

        // With matchId null, no Int id equals it, and an id with no matching match also gives
        // null. Either way the form opens as a new match numbered nextMatchId.
        match = matches?.find { it.id == matchId }
        EditMatch(viewModel)
    }

    @Composable
    private fun EditMatch(viewModel: TournamentViewModel) {
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        val teams = viewModel.teamsFlow.collectAsState(initial = emptyList())
        // The property is read into a local once, so every field below starts from the same value.
        val match = match

        // Raw texts, parsed only on save. A new match starts unplayed, at 0 - 0.
        val matchNumber = rememberSaveable { mutableStateOf(match?.id?.toString() ?: nextMatchId.toString()) }
        val redFirstTeam = rememberSaveable { mutableStateOf(match?.redAlliance?.firstTeam?.toString().orEmpty()) }
        val redSecondTeam = rememberSaveable { mutableStateOf(match?.redAlliance?.secondTeam?.toString().orEmpty()) }
        val redScore = rememberSaveable { mutableStateOf(match?.redAlliance?.score?.toString() ?: "0") }
        val blueFirstTeam = rememberSaveable { mutableStateOf(match?.blueAlliance?.firstTeam?.toString().orEmpty()) }
        val blueSecondTeam = rememberSaveable { mutableStateOf(match?.blueAlliance?.secondTeam?.toString().orEmpty()) }
        val blueScore = rememberSaveable { mutableStateOf(match?.blueAlliance?.score?.toString() ?: "0") }

        // Scales the save button in when the screen opens
        val expandedState = remember { MutableTransitionState(false) }
        // The state starts false and is set true on every composition, so the scale-in runs once
        // and later sets change nothing.
        expandedState.targetState = true

        // EditMatchScreenContent returns the body that the Scaffold calls with its padding below.
        // It holds the same state objects that SaveMatchAction receives, so saving reads what the
        // user last typed.
        val content = EditMatchScreenContent(
            scrollState, matchNumber, redScore, blueScore, this, redFirstTeam, teams,
            redSecondTeam, blueFirstTeam, blueSecondTeam
        )

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                BottomAppBar(
                    actions = { BottomBarContent(navigator) },
                    floatingActionButton = {
                        AnimatedVisibility(
                            visibleState = expandedState,
                            enter = scaleIn(),
                            exit = scaleOut(),
                            content = FloatingActionContent(
                                SaveMatchAction(
                                    this@EditMatchScreen, viewModel, navigator, context,
                                    redFirstTeam, redSecondTeam, redScore,
                                    blueFirstTeam, blueSecondTeam, blueScore,
                                    matchNumber,
                                )
                            )
                        )
                    }
                )
            }
        ) { paddingValues ->
            content(paddingValues)
        }
    }

    /**
     * A team number field that suggests the tournament's teams whose number starts with the text.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TeamField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String?,
        modifier: Modifier,
        teams: State<List<Team>>,
    ) {
        // This uses plain remember, so the suggestion menu closes after a configuration change
        // while the typed value, held by the caller, stays.
        val expanded = remember { mutableStateOf(false) }

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = ExpandedToggle(expanded),
            modifier = modifier,
        ) {
            // TeamFieldMenuBox returns a function of the dropdown's scope, which is applied here
            // to this ExposedDropdownMenuBoxScope.
            TeamFieldMenuBox(Modifier.fillMaxWidth(), label, value, expanded, teams, onValueChange)(this)
        }
    }
}
