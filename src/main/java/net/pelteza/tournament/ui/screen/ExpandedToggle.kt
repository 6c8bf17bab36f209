package net.pelteza.tournament.ui.screen

import androidx.compose.runtime.MutableState

// The requested state is ignored, the menu simply flips
fun ExpandedToggle(expanded: MutableState<Boolean>) = { it: Boolean -> expanded.value = !expanded.value }
