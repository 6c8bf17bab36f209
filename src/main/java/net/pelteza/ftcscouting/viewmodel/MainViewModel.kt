/*
 * Backs the main screen with the user's team, the offline-account choice and the tournament list,
 * and passes create and delete requests to MainRepository. The list is one state flow fed by a
 * single collection job at a time, which startListening replaces.
 */
package net.pelteza.ftcscouting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.UserTeam
import net.pelteza.core.utils.AppPreferences
import net.pelteza.core.utils.UserTeamPreferences
import net.pelteza.ftcscouting.repository.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    userDataPreferences: UserTeamPreferences,
    private val appPreferences: AppPreferences,
    private val repository: MainRepository,
) : ViewModel() {

    val userTeamFlow: StateFlow<UserTeam> = userDataPreferences.userTeamFlow

    /**
     * Null until the stored choice is read.
     */
    val hasOfflineAccountFlow: StateFlow<Boolean?> =
        appPreferences.hasOfflineAccountFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts empty and stays empty until startListening is first called.
     */
    private val tournaments = MutableStateFlow<List<Tournament>>(emptyList())
    val tournamentsFlow: Flow<List<Tournament>> = tournaments

    private var listening: Job? = null

    /**
     * A signed-in user has an account, so the offline choice no longer applies.
     */
    fun setLoggedIn() {
        viewModelScope.launch { appPreferences.setOfflineAccount(false) }
    }

    /**
     * Lists the tournaments of the current source: the signed-in user's, or the local ones.
     */
    fun startListening() {
        // Cancelling the previous job first stops two sources from writing into the list in turn.
        // For example, after a sign-in the Room collection stops and the Firebase one takes over.
        listening?.cancel()
        listening = viewModelScope.launch {
            repository.tournamentsFlow().collect { tournaments.value = it }
        }
    }

    fun createTournament(name: String) {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { repository.createTournament(name) }
    }

    fun deleteTournament(tournament: Tournament) {
        viewModelScope.launch { repository.deleteTournament(tournament) }
    }
}
