/*
 * Holds the selected tournament key and derives the tournament, team and match flows from it,
 * switching them all when the key changes. Writes go to the repositories on the IO dispatcher
 * inside viewModelScope, so they are cancelled when the view model is cleared.
 */
package net.pelteza.tournament.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.UserTeam
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team
import net.pelteza.tournament.repository.MatchesRepository
import net.pelteza.tournament.repository.TeamsRepository
import net.pelteza.tournament.repository.TournamentRepository

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class TournamentViewModel @Inject constructor(
    private val tournamentRepository: TournamentRepository,
    private val teamsRepository: TeamsRepository,
    private val matchesRepository: MatchesRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * A MutableStateFlow emits only when the value differs, so setting the same key again does not
     * restart the flows below.
     */
    private val tournamentKeyFlow = MutableStateFlow("")

    /**
     * The shown tournament; setting it points every flow below at that tournament.
     */
    var tournamentKey: String
        get() = tournamentKeyFlow.value
        set(value) {
            tournamentKeyFlow.value = value
        }

    /**
     * Compose state, so composables that read it recompose when it is set.
     */
    val showAppBar: MutableState<Boolean> = mutableStateOf(true)

    /**
     * flatMapLatest cancels collection for the previous key as soon as a new key arrives, so the
     * old tournament's data stops flowing after the switch.
     */
    val tournamentFlow: Flow<Tournament?> =
        tournamentKeyFlow.flatMapLatest { tournamentRepository.getTournament(it) }

    /** Sorted by team number. */
    val teamsFlow: Flow<List<Team>> =
        tournamentKeyFlow.flatMapLatest { teamsRepository.getTeams(it) }

    /** Sorted by match number. */
    val matchesFlow: Flow<List<Match>> =
        tournamentKeyFlow.flatMapLatest { matchesRepository.getMatches(it) }

    /**
     * The matches in which the user's team plays; none without a team.
     */
    fun getInfoFlow(userTeam: UserTeam?): StateFlow<List<Match>> = matchesFlow
        .map { matches ->
            if (userTeam == null) emptyList()
            else matches.filter { match -> match.forEachAlliance(false) { it.containsTeam(userTeam.id) } }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Each write returns its Job, so a caller can wait for it or cancel it.
     */
    fun updateTeam(team: Team): Job = viewModelScope.launch(Dispatchers.IO) {
        teamsRepository.updateTeam(team)
    }

    fun deleteTeam(team: Team): Job = viewModelScope.launch(Dispatchers.IO) {
        teamsRepository.deleteTeam(team)
    }

    fun updateMatch(match: Match): Job = viewModelScope.launch(Dispatchers.IO) {
        matchesRepository.updateMatch(match)
    }

    /**
     * Deletes the shown tournament's match numbered [id].
     */
    fun deleteMatch(id: Int): Job {
        // The key is read before launching, so the delete goes to the tournament shown at call
        // time even if the key changes before the coroutine runs.
        val tournamentKey = tournamentKey
        return viewModelScope.launch(Dispatchers.IO) {
            matchesRepository.deleteMatch(tournamentKey, id)
        }
    }
}
