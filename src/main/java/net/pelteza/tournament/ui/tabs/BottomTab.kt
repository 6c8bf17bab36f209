/*
 * Extends the navigation library's Tab with a selected-state icon and an optional floating action,
 * both drawn from composable code.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import cafe.adriel.voyager.navigator.tab.Tab

/**
 * A tab of the tournament's bottom bar: its icon while selected, and the floating action the
 * tournament screen shows while it is the current tab (none by default).
 */
interface BottomTab : Tab {

    @get:Composable
    val selectedIcon: Painter

    @Composable
    fun FloatingAction() {
    }
}
