/*
 * Returns a no-argument callback that sets the shared expanded flag to false.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.runtime.MutableState

fun CloseTeamMenu(expanded: MutableState<Boolean>) = { -> expanded.value = false }
