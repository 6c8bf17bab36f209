/*
 * Draws one bottom bar item for a tab and switches the shared tab navigator to that tab when it is
 * tapped.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import net.pelteza.tournament.ui.tabs.BottomTab

/**
 * The bottom bar's item of [tab]: selecting it makes it the current tab.
 */
@Composable
fun RowScope.TabNavigationItem(tab: BottomTab) {
    val tabNavigator = LocalTabNavigator.current
    // Tabs are compared by key, not by identity, so the item shows as selected whenever the
    // current tab has this tab's key.
    val selected = tabNavigator.current.key == tab.key

    NavigationBarItem(
        selected = selected,
        onClick = { tabNavigator.current = tab },
        icon = {
            val icon = if (selected) tab.selectedIcon else tab.options.icon
            if (icon != null) Icon(painter = icon, contentDescription = null)
        },
        label = { Text(text = tab.options.title) }
    )
}
