/*
 * Lets composables read a shared SnackbarHostState without passing it down as a parameter.
 */
package net.pelteza.core.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Reading it with no provider higher in the composition throws an IllegalStateException.
 */
val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> =
    compositionLocalOf { error("No SnackbarHostState found!") }
