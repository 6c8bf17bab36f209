/*
 * Keeps the user's team number and name in private SharedPreferences and mirrors them in a
 * StateFlow that is loaded once at construction. updateUserTeam writes both keys in one edit and
 * then publishes the new value.
 */
package net.pelteza.core.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.pelteza.core.model.UserTeam

/**
 * The user's own team (number and name), kept on the device.
 */
@Singleton
class UserTeamPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * On a fresh install this is UserTeam(-1, ""), because the number defaults to -1 and a missing
     * name becomes empty.
     */
    private val userTeam = MutableStateFlow(
        UserTeam(
            preferences.getInt(KEY_TEAM_NUMBER, -1),
            preferences.getString(KEY_TEAM_NAME, null).orEmpty(),
        )
    )

    val userTeamFlow: StateFlow<UserTeam> = userTeam.asStateFlow()

    suspend fun updateUserTeam(team: UserTeam) {
        preferences.edit()
            .putInt(KEY_TEAM_NUMBER, team.id)
            .putString(KEY_TEAM_NAME, team.teamName)
            .apply()
        // Set after the edit is queued, as in AppPreferences.
        userTeam.value = team
    }

    private companion object {
        const val NAME = "user_team_preferences"
        const val KEY_TEAM_NUMBER = "team_number"
        const val KEY_TEAM_NAME = "team_name"
    }
}
