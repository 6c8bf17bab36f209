/*
 * Reads and writes one tournament's matches in whichever store was injected. That is Firebase
 * Realtime Database, below the KEY_DATA, tournament key and KEY_MATCHES children, when
 * tournamentReference is set, or MatchesDao when it is null. Each method asks matchesReference for
 * the path and branches on whether it is null.
 */
package net.pelteza.tournament.repository

import com.google.firebase.database.DatabaseReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.pelteza.core.firebase.DatabasePaths
import net.pelteza.core.firebase.listValueEventFlow
import net.pelteza.core.model.match.Match
import net.pelteza.database.dao.MatchesDao

/**
 * Matches live under the signed-in user's node, or in Room when [tournamentReference] is null.
 */
class MatchesRepository @Inject constructor(
    private val matchesDao: MatchesDao,
    private val tournamentReference: DatabaseReference?,
) {

    private fun matchesReference(tournamentKey: String): DatabaseReference? =
        tournamentReference?.child(DatabasePaths.KEY_DATA)?.child(tournamentKey)?.child(DatabasePaths.KEY_MATCHES)

    /**
     * The tournament's matches, sorted by match number.
     */
    fun getMatches(tournamentKey: String): Flow<List<Match>> {
        val reference = matchesReference(tournamentKey) ?: return matchesDao.getMatches(tournamentKey)
        // Each emitted Firebase list is sorted here by Match's own ordering; the DAO flow is
        // passed through unchanged.
        return reference.listValueEventFlow(Match::class).map { it.sorted() }
    }

    /**
     * Stores the match under its key; a match with an empty key is added with a new one.
     */
    suspend fun updateMatch(match: Match) {
        val reference = matchesReference(match.tournamentKey)
        if (reference == null) {
            // Room needs a key before insert, so a random UUID is made here; on Firebase, push()
            // creates a new unique child key instead.
            matchesDao.insert(if (match.key.isEmpty()) match.copyWithKey(UUID.randomUUID().toString()) else match)
        } else {
            val child = if (match.key.isEmpty()) reference.push() else reference.child(match.key)
            child.setValue(match)
        }
    }

    /**
     * Deletes every match of the tournament numbered [matchId].
     */
    suspend fun deleteMatch(tournamentKey: String, matchId: Int) {
        val reference = matchesReference(tournamentKey)
        if (reference == null) {
            matchesDao.delete(tournamentKey, matchId)
        } else {
            // first() takes one snapshot and stops listening. Then every match whose id equals
            // matchId is removed by its key, so two matches sharing a number are both deleted.
            reference.listValueEventFlow(Match::class).first()
                .filter { it.id == matchId }
                .forEach { reference.child(it.key).removeValue() }
        }
    }
}
