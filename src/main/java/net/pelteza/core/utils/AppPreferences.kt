/*
 * Stores two flags in private SharedPreferences. The offline-account choice is mirrored in a
 * StateFlow that starts from the stored value, while the intro flag is read only on request.
 * Writes must go through setOfflineAccount so that the file and the flow stay equal.
 */
package net.pelteza.core.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's own settings, kept on the device: whether the intro was seen and whether the user
 * chose to use the app with an offline account.
 */
@Singleton
class AppPreferences @Inject constructor(@ApplicationContext context: Context) {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private val offlineAccount = MutableStateFlow(preferences.getBoolean(KEY_OFFLINE_ACCOUNT, false))

    val hasOfflineAccountFlow: StateFlow<Boolean> = offlineAccount.asStateFlow()

    /**
     * Returns false when the flag was never written.
     */
    suspend fun seenIntro(): Boolean = preferences.getBoolean(KEY_SEEN_INTRO, false)

    suspend fun setSeenIntro(seen: Boolean) {
        preferences.edit().putBoolean(KEY_SEEN_INTRO, seen).apply()
    }

    suspend fun setOfflineAccount(offline: Boolean) {
        preferences.edit().putBoolean(KEY_OFFLINE_ACCOUNT, offline).apply()
        // The flow changes only after the edit is queued, so collectors and a later read of the
        // file agree.
        offlineAccount.value = offline
    }

    private companion object {
        const val NAME = "app_preferences"
        const val KEY_SEEN_INTRO = "seen_intro"
        const val KEY_OFFLINE_ACCOUNT = "offline_account"
    }
}
