/*
 * A Voyager screen that edits a given team, or creates a new one when it receives null. Content
 * seeds saveable form states from the team and renders number fields, text fields and a color-mark
 * chip row. The bottom bar's done button builds a Team from those states, passes it to
 * TournamentViewModel.updateTeam and pops the navigator. If a numeric field does not parse, a
 * toast is shown and the screen stays open. Parcelable support writes only the team, so the screen
 * can be rebuilt from a parcel.
 */
package net.pelteza.tournament.ui.screen

import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.enums.StartZone
import net.pelteza.core.model.team.Team
import net.pelteza.core.ui.NumberField
import net.pelteza.tournament.R
import net.pelteza.tournament.ui.ColorMarkChip
import net.pelteza.tournament.viewmodel.TournamentViewModel

/**
 * A null team means a new entry: every field starts empty or at its enum default, and the saved
 * Team gets an empty key.
 */
class EditTeamScreen(private val team: Team?) : Screen, Parcelable {

    @Composable
    override fun Content() {
        val tournamentViewModel: TournamentViewModel = viewModel()
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current

        val scrollState = rememberScrollState()

        // Numbers are held as strings so a field can be empty while typing; they are converted
        // only on save. rememberSaveable keeps the typed values across configuration changes, and
        // a null team or a null number yields "".
        var teamNumber by rememberSaveable { mutableStateOf(team?.number?.toString().orEmpty()) }
        var teamName by rememberSaveable { mutableStateOf(team?.name.orEmpty()) }
        var autonomousScore by rememberSaveable { mutableStateOf(team?.autonomousScore?.toString().orEmpty()) }
        var driverControlledScore by rememberSaveable { mutableStateOf(team?.teleOpScore?.toString().orEmpty()) }
        // Unlike the other states, this one is not delegated with by, because
        // SingleChoiceColorMarkChip needs the MutableState object itself to write the chosen mark
        // into it.
        val colorMark = rememberSaveable { mutableStateOf(team?.colorMark ?: ColorMark.DEFAULT) }
        var startZone by rememberSaveable { mutableStateOf(team?.startZone ?: StartZone.NONE) }
        var notes by rememberSaveable { mutableStateOf(team?.notes ?: "") }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                BottomBar(
                    onClick = {
                        try {
                            // All parsing happens inside this constructor call, before anything is
                            // saved. For example, if teamNumber is "" then toInt throws,
                            // updateTeam and pop never run, and the catch shows the toast. The
                            // tournament key falls back to the view model's key only when there is
                            // no existing team.
                            val teamUpdated = Team(
                                key = team?.key.orEmpty(),
                                tournamentKey = team?.tournamentKey ?: tournamentViewModel.tournamentKey,
                                number = teamNumber.toInt(),
                                name = teamName,
                                autonomousScore = autonomousScore.toInt(),
                                teleOpScore = driverControlledScore.toInt(),
                                colorMark = colorMark.value,
                                notes = notes,
                                startZone = startZone
                            )

                            // The update is handed to the view model before pop, so the screen
                            // stays open only when parsing failed.
                            tournamentViewModel.updateTeam(teamUpdated)
                            navigator.pop()
                        } catch (e: NumberFormatException) {
                            // NumberFormatException is the only exception caught here. Any other
                            // failure from updateTeam propagates from the click handler.
                            Toast.makeText(context, "Invalid Number", Toast.LENGTH_SHORT).show()
                        }
                    }
                )
            }
        ) { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(scrollState)
                    .padding(scaffoldPadding),
            ) {

                // maxLength is forwarded to NumberField, which handles it. The Column above
                // applies the fixed 16dp padding outside the scroll and the scaffold padding
                // inside the scrolled content.
                NumberField(
                    modifier = Modifier.fillMaxWidth(),
                    value = teamNumber,
                    onValueChange = { teamNumber = it },
                    label = stringResource(R.string.prompt_team_number),
                    maxLength = 7
                )

                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = teamName,
                    onValueChange = { teamName = it },
                    label = { Text(text = stringResource(R.string.prompt_team_name)) },
                    singleLine = true
                )


                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.prompt_predicted_score),
                    color = MaterialTheme.colorScheme.secondary
                )

                // The autonomous and driver-controlled scores use the same string-then-toInt path
                // as the team number. An empty field blocks saving.
                NumberField(
                    modifier = Modifier.fillMaxWidth(),
                    value = autonomousScore,
                    onValueChange = { autonomousScore = it },
                    label = stringResource(R.string.prompt_autonomous_score),
                    maxLength = 3
                )

                NumberField(
                    modifier = Modifier.fillMaxWidth(),
                    value = driverControlledScore,
                    onValueChange = { driverControlledScore = it },
                    label = stringResource(R.string.prompt_driver_controlled_score),
                    maxLength = 3
                )


                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.color_mark),
                    color = MaterialTheme.colorScheme.secondary
                )


                // Colors Row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                    verticalAlignment = Alignment.Top
                ) {
                    // Every chip reads and writes the same colorMark state, which holds a single
                    // value. Tapping one chip therefore deselects the previous one on the next
                    // recomposition, so exactly one chip is selected at a time.
                    SingleChoiceColorMarkChip(ColorMark.DEFAULT, colorMark)
                    SingleChoiceColorMarkChip(ColorMark.RED, colorMark)
                    SingleChoiceColorMarkChip(ColorMark.BLUE, colorMark)
                    SingleChoiceColorMarkChip(ColorMark.GREEN, colorMark)
                    SingleChoiceColorMarkChip(ColorMark.YELLOW, colorMark)
                }

                // Notes
                Spacer(modifier = Modifier.height(16.dp))

                // Notes are saved as typed. An empty string is allowed, and a null notes value on
                // the incoming team becomes "".
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = notes,
                    onValueChange = { notes = it },
                    label = { Text(text = stringResource(R.string.prompt_notes)) },
                    singleLine = true
                )
            }
        }
    }

    /**
     * Turns the shared state into single-choice behavior: the chip counts as selected when its
     * mark equals the state value, and a click overwrites that value with this chip's mark.
     */
    @Composable
    fun SingleChoiceColorMarkChip(mark: ColorMark, state: MutableState<ColorMark>) {
        val isSelected = mark == state.value

        ColorMarkChip(
            colorMark = mark,
            selected = isSelected,
            onClick = {
                state.value = mark
            }
        )
    }

    @Composable
    private fun BottomBar(
        onClick: () -> Unit
    ) {
        // This uses the nullable current navigator rather than currentOrThrow. If no navigator is
        // present, the back button does nothing. Going back here discards the edits without
        // saving.
        val navigator = LocalNavigator.current

        BottomAppBar(
            actions = {
                IconButton(
                    onClick = { navigator?.pop() },
                    content = {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                )
            },
            floatingActionButton = {
                FloatingAction(onClick)
            }
        )
    }

    @Composable
    private fun FloatingAction(
        onClick: () -> Unit
    ) {
        // The transition state starts invisible and is remembered across recompositions. Setting
        // the target to true on each composition makes the button scale in once on first display,
        // without replaying the animation later.
        val expandedState = remember { MutableTransitionState(false) }
        expandedState.targetState = true

        AnimatedVisibility(
            visibleState = expandedState,
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            FloatingActionButton(
                onClick = onClick,
                containerColor = BottomAppBarDefaults.bottomAppBarFabColor,
                elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
            ) {
                Icon(Icons.Default.Done, contentDescription = null)
            }
        }
    }

    //region Parcelable
    override fun describeContents(): Int = 0

    /**
     * Only the team is written; the form state is not part of the parcel. writeParcelable also
     * accepts null, so a new-team screen round-trips with a null team.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(team, flags)
    }

    /**
     * The companion object is named CREATOR because Android looks up a Parcelable's creator by
     * that field name.
     */
    companion object CREATOR : Parcelable.Creator<EditTeamScreen> {
        override fun createFromParcel(parcel: Parcel): EditTeamScreen {
            // The class loader of this class is passed in so Team can be resolved when the parcel
            // is read. The result may be null, which reopens the screen in new-team mode.
            val team = parcel.readParcelable<Team>(EditTeamScreen::class.java.classLoader)
            return EditTeamScreen(team)
        }

        override fun newArray(size: Int): Array<EditTeamScreen?> {
            // Required by Parcelable.Creator, this returns an array of the requested size with
            // every slot null.
            return arrayOfNulls(size)
        }
    }
    //endregion
}
