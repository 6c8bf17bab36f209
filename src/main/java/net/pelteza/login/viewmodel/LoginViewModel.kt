/*
 * Records the user's offline choice. setOfflineAccount writes the flag through AppPreferences in a
 * viewModelScope coroutine, which is cancelled if the ViewModel is cleared first, and returns its
 * Job so callers can wait.
 */
package net.pelteza.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.pelteza.core.utils.AppPreferences

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
) : ViewModel() {

    /**
     * Stores the choice to use the app without an account; the main screen then lists local data.
     */
    fun setOfflineAccount(): Job = viewModelScope.launch {
        appPreferences.setOfflineAccount(true)
    }
}
