package cafe.adriel.voyager.navigator.tab

import androidx.compose.runtime.Composable

@Composable
public fun CurrentTab() {
    val tabNavigator = LocalTabNavigator.current
    val currentTab = tabNavigator.current
    // The same fixed key is used for whichever tab is current.
    tabNavigator.saveableState(key = "currentTab") {
        currentTab.Content()
    }
}
