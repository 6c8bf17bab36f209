/*
 * Chooses on each call between the signed-in user's Firebase node and the local Room tables for
 * listing, creating and deleting tournaments. The source is looked up anew every time, so a flow
 * that was already returned keeps its source after a sign-in or sign-out.
 * MainViewModel.startListening restarts its collection to pick up such a change.
 */
package net.pelteza.ftcscouting.repository

import com.google.firebase.database.DatabaseReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.pelteza.core.firebase.DatabasePaths
import net.pelteza.core.firebase.listValueEventFlow
import net.pelteza.core.model.Tournament
import net.pelteza.core.utils.UserTeamPreferences
import net.pelteza.database.dao.TeamsDao
import net.pelteza.database.dao.TournamentsDao
import net.pelteza.tournament.di.TournamentModule

/**
 * The user's tournaments: under the signed-in user's node, or in Room when nobody is signed in.
 */
class MainRepository @Inject constructor(
    private val tournamentsDao: TournamentsDao,
    private val teamsDao: TeamsDao,
    userDataPreferences: UserTeamPreferences,
) {

    private val userReference: DatabaseReference?
        get() = TournamentModule.provideTournamentFirebaseReference()

    fun tournamentsFlow(): Flow<List<Tournament>> {
        // Room already orders tournaments by name in SQL, while the Firebase branch sorts them by
        // Tournament's own ordering.
        val reference = userReference ?: return tournamentsDao.getTournaments()
        return reference.child(DatabasePaths.KEY_TOURNAMENTS)
            .listValueEventFlow(Tournament::class)
            .map { it.sorted() }
    }

    suspend fun createTournament(name: String) {
        // Offline tournaments get a random UUID key. Online ones take the key that push()
        // generates, which is always set on a pushed child.
        val reference = userReference
            ?: return tournamentsDao.insert(Tournament(UUID.randomUUID().toString(), name))
        val node = reference.child(DatabasePaths.KEY_TOURNAMENTS).push()
        node.setValue(Tournament(node.key!!, name))
    }

    suspend fun deleteTournament(tournament: Tournament) {
        val reference = userReference
        if (reference == null) {
            // Teams and matches go before the tournament row, so a failure part-way leaves the
            // tournament listed and the delete can be repeated.
            teamsDao.deleteTournamentTeams(tournament.key)
            tournamentsDao.deleteTournamentMatches(tournament.key)
            tournamentsDao.delete(tournament)
        } else {
            // Online, both the tournament's data subtree and its entry in the tournament list are
            // removed.
            reference.child(DatabasePaths.KEY_DATA).child(tournament.key).removeValue()
            reference.child(DatabasePaths.KEY_TOURNAMENTS).child(tournament.key).removeValue()
        }
    }
}
