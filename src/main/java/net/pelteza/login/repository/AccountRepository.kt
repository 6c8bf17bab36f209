/*
 * Keeps the user's team in the preferences store: reads arrive as a flow, and a save reports its
 * outcome as a string resource id rather than throwing.
 */
package net.pelteza.login.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.pelteza.core.model.UserTeam
import net.pelteza.core.utils.UserTeamPreferences
import net.pelteza.login.R

class AccountRepository @Inject constructor(
    private val userDataPreferences: UserTeamPreferences,
) {

    val userTeamFlow: Flow<UserTeam> = userDataPreferences.userTeamFlow

    /**
     * Returns the string resource id of the message that names the result.
     */
    suspend fun updateUserData(userTeam: UserTeam): Int {
        return try {
            userDataPreferences.updateUserTeam(userTeam)
            R.string.team_details_updated
        } catch (e: Exception) {
            e.printStackTrace()
            R.string.team_details_update_error
        }
    }
}
