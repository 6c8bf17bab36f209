/*
 * Gives Voyager's navigator an empty list of screen lifecycle providers; MainActivity installs it
 * through LocalNavigatorScreenLifecycleProvider.
 */
package net.pelteza.core.ui

import cafe.adriel.voyager.core.lifecycle.NavigatorScreenLifecycleProvider
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleContentProvider
import cafe.adriel.voyager.core.screen.Screen

/**
 * Gives screens no lifecycle owner of their own, so view models are scoped to the hosting
 * activity and built by its Hilt factory, as on the release candidate the app was written for.
 */
object NoScreenLifecycle : NavigatorScreenLifecycleProvider {
    /**
     * With no providers, each screen's content is left unwrapped.
     */
    override fun provide(screen: Screen): List<ScreenLifecycleContentProvider> = emptyList()
}
