/*
 * Draws one back-arrow icon button as row content, and clicking it pops the navigator through
 * BottomBarBackAction.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import cafe.adriel.voyager.navigator.Navigator

/**
 * A null navigator still draws the button, but its click does nothing.
 */
@Composable
fun RowScope.BottomBarContent(navigator: Navigator?) {
    IconButton(
        onClick = BottomBarBackAction(navigator),
        content = {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = null
            )
        }
    )
}
