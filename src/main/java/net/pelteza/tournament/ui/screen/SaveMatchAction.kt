/*
 * Builds the save handler for the match editor. It parses the seven text states into integers,
 * builds two alliances and a match, hands the match to the view model and pops the screen. Any
 * value that is not a valid integer aborts the save and shows a short toast instead.
 */
package net.pelteza.tournament.ui.screen

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import cafe.adriel.voyager.navigator.Navigator

import net.pelteza.core.model.match.Alliance
import net.pelteza.core.model.match.Match
import net.pelteza.tournament.viewmodel.TournamentViewModel

fun SaveMatchAction(
    screen: EditMatchScreen,
    viewModel: TournamentViewModel,
    navigator: Navigator,
    context: Context,
    redFirstTeamState: MutableState<String>,
    redSecondTeamState: MutableState<String>,
    redScoreState: MutableState<String>,
    blueFirstTeamState: MutableState<String>,
    blueSecondTeamState: MutableState<String>,
    blueScoreState: MutableState<String>,
    matchNumberState: MutableState<String>,
): () -> Unit = {
    try {
        // toInt throws NumberFormatException on text such as "12a" or on values beyond Int range,
        // jumping straight to the catch before any alliance or match exists.
        val redAlliance = Alliance(
            firstTeam = redFirstTeamState.value.toInt(),
            secondTeam = redSecondTeamState.value.toInt(),
            score = redScoreState.value.toInt()
        )

        // All seven fields are parsed before updateMatch runs, so one bad field means nothing is
        // saved.
        val blueAlliance = Alliance(
            firstTeam = blueFirstTeamState.value.toInt(),
            secondTeam = blueSecondTeamState.value.toInt(),
            score = blueScoreState.value.toInt()
        )

        // An existing match keeps its key and tournament, a new one gets an empty key
        val match = Match(
            key = screen.match?.key ?: "",
            tournamentKey = screen.match?.tournamentKey ?: viewModel.tournamentKey,
            id = matchNumberState.value.toInt(),
            redAlliance = redAlliance,
            blueAlliance = blueAlliance
        )

        viewModel.updateMatch(match)
        // The pop comes only after updateMatch returns, so a failed parse leaves the user on the
        // screen with their input intact.
        navigator.pop()
    } catch (e: NumberFormatException) {
        // The message is a literal string, not a string resource.
        Toast.makeText(
            context,
            "Invalid Number",
            Toast.LENGTH_SHORT
        ).show()
    }
}
