/*
 * Returns a callback that writes each new string into the given state.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.runtime.MutableState

fun BlueScoreChange(blueScoreState: MutableState<String>) = { it: String -> blueScoreState.value = it }
