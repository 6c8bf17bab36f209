/*
 * Keeps one tournament's teams in Firebase Realtime Database, below the KEY_DATA, tournament key
 * and KEY_TEAMS children, or in TeamsDao when no reference is injected. teamsReference builds the
 * path, and a null result selects the local branch in each method.
 */
package net.pelteza.tournament.repository

import com.google.firebase.database.DatabaseReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.pelteza.core.firebase.DatabasePaths
import net.pelteza.core.firebase.listValueEventFlow
import net.pelteza.core.model.team.Team
import net.pelteza.database.dao.TeamsDao

/**
 * Teams live under the signed-in user's node, or in Room when [tournamentReference] is null.
 */
class TeamsRepository @Inject constructor(
    private val teamsDao: TeamsDao,
    private val tournamentReference: DatabaseReference?,
) {

    private fun teamsReference(tournamentKey: String): DatabaseReference? =
        tournamentReference?.child(DatabasePaths.KEY_DATA)?.child(tournamentKey)?.child(DatabasePaths.KEY_TEAMS)

    /**
     * The tournament's teams, sorted by number.
     */
    fun getTeams(tournamentKey: String): Flow<List<Team>> {
        val reference = teamsReference(tournamentKey) ?: return teamsDao.getTeams(tournamentKey)
        // Each emitted Firebase list is sorted here by Team's own ordering; the DAO flow is passed
        // through unchanged.
        return reference.listValueEventFlow(Team::class).map { it.sorted() }
    }

    /**
     * Stores the team under its key; a team with an empty key is added with a new one.
     */
    suspend fun updateTeam(team: Team) {
        val reference = teamsReference(team.tournamentKey)
        if (reference == null) {
            // Room needs a key before insert, so a random UUID is made here; on Firebase, push()
            // creates a new unique child key instead.
            teamsDao.insert(if (team.key.isEmpty()) team.copyWithKey(UUID.randomUUID().toString()) else team)
        } else {
            val child = if (team.key.isEmpty()) reference.push() else reference.child(team.key)
            child.setValue(team)
        }
    }

    /**
     * A team is removed through its own key in Firebase and passed whole to the DAO, rather than
     * searched for by number as matches are.
     */
    suspend fun deleteTeam(team: Team) {
        val reference = teamsReference(team.tournamentKey)
        if (reference == null) {
            teamsDao.delete(team)
        } else {
            reference.child(team.key).removeValue()
        }
    }
}
