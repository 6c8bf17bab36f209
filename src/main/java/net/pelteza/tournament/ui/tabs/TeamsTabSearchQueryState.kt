/*
 * Each call returns a new mutable state holding a TeamSearchQuery built with its default values.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import net.pelteza.tournament.ui.model.TeamSearchQuery

internal val searchQueryStateFactory: () -> MutableState<TeamSearchQuery> = { mutableStateOf(TeamSearchQuery()) }
