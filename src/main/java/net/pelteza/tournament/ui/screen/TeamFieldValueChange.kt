/*
 * Wraps a value callback so every edit also sets the expanded flag.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.runtime.MutableState

fun TeamFieldValueChange(
    onValueChange: (String) -> Unit,
    expanded: MutableState<Boolean>,
) = { it: String -> onValueChange(it); expanded.value = true }
