/*
 * Works as a no-argument callback that pushes an EditTeamScreen built with null onto the
 * navigator.
 */
package net.pelteza.tournament.ui.tabs

import cafe.adriel.voyager.navigator.Navigator
import net.pelteza.tournament.ui.screen.EditTeamScreen

internal class NewTeamAction(private val navigator: Navigator) : () -> Unit {

    override fun invoke() {
        navigator.push(EditTeamScreen(null))
    }
}
