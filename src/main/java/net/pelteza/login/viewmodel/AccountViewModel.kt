/*
 * Connects the screen to AccountRepository. userTeamFlow is passed through unchanged, and
 * updateUserData saves in viewModelScope, then shows the repository's result as a toast.
 */
package net.pelteza.login.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.pelteza.core.extensions.toast
import net.pelteza.core.model.UserTeam
import net.pelteza.login.repository.AccountRepository

class AccountViewModel @Inject constructor(
    private val repository: AccountRepository,
    application: Application
) : AndroidViewModel(application) {

    val userTeamFlow: Flow<UserTeam> = repository.userTeamFlow

    fun updateUserData(userTeam: UserTeam): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = repository.updateUserData(userTeam)

        // Switches back to the main thread for the toast, because the launch runs on the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            getApplication<Application>().toast(result)
        }
    }
}
