/*
 * Returns a click handler that pops the navigator's stack, or does nothing when navigator is null.
 */
package net.pelteza.tournament.ui.screen

import cafe.adriel.voyager.navigator.Navigator

fun BottomBarBackAction(navigator: Navigator?): () -> Unit = { navigator?.pop() }
