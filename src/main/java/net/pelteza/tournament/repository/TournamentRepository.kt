/*
 * Streams one tournament by key, from Firebase when a reference is injected and from
 * TournamentsDao otherwise.
 */
package net.pelteza.tournament.repository

import com.google.firebase.database.DatabaseReference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.pelteza.core.firebase.DatabasePaths
import net.pelteza.core.firebase.valueEventFlow
import net.pelteza.core.model.Tournament
import net.pelteza.database.dao.TournamentsDao

/**
 * Reads the tournament from the signed-in user's node, or from Room when [tournamentReference] is
 * null.
 */
class TournamentRepository @Inject constructor(
    private val tournamentsDao: TournamentsDao,
    private val tournamentReference: DatabaseReference?,
) {

    fun getTournament(tournamentKey: String): Flow<Tournament?> {
        val reference = tournamentReference ?: return tournamentsDao.getTournament(tournamentKey)

        // Tournaments sit directly under KEY_TOURNAMENTS, not under KEY_DATA like teams and
        // matches. The key used for the read is copied into each value, and a missing node stays
        // null.
        return reference.child(DatabasePaths.KEY_TOURNAMENTS).child(tournamentKey)
            .valueEventFlow<Tournament>()
            .map { it?.copyWithKey(tournamentKey) }
    }
}
