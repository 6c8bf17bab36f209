/*
 * Builds the content lambda for an animated visibility block. The lambda draws a floating action
 * button with a check icon, using the bottom app bar's FAB color and elevation, and calls the
 * supplied onClick.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.pelteza.tournament.R

/**
 * The returned lambda is composable and needs an AnimatedVisibilityScope receiver, so it can only
 * run where that scope is provided, and its icon label comes from the action_save string resource.
 */
fun FloatingActionContent(onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    FloatingActionButton(
        onClick = onClick,
        containerColor = BottomAppBarDefaults.bottomAppBarFabColor,
        elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation(),
        content = {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = stringResource(id = R.string.action_save)
            )
        }
    )
}
