/*
 * Makes a tab a screen whose icon and title come from a composable options value, and draws the
 * tab navigator's current tab inside its saveable state.
 */
package cafe.adriel.voyager.navigator.tab

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import cafe.adriel.voyager.core.screen.Screen

public interface Tab : Screen {
    @get:Composable
    public val options: TabOptions

    @get:Composable
    @Deprecated(
        message = "Use 'options' instead. Will be removed in 1.0.0.",
        replaceWith = ReplaceWith("options"),
    )
    /**
     * Both deprecated getters just forward to options, so they return whatever the current options
     * hold.
     */
    public val icon: Painter?
        get() = options.icon

    @get:Composable
    @Deprecated(
        message = "Use 'options' instead. Will be removed in 1.0.0.",
        replaceWith = ReplaceWith("options"),
    )
    public val title: String
        get() = options.title
}

@Composable
public fun CurrentTab() {
    val tabNavigator = LocalTabNavigator.current
    // The current tab is read before saveableState so the lambda draws the tab selected during
    // this composition.
    val currentTab = tabNavigator.current
    // The key is the same constant whichever tab is current.
    tabNavigator.saveableState(key = "currentTab") {
        currentTab.Content()
    }
}
