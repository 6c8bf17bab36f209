/*
 * Room queries for the matches table, keyed by tournament; reads are Flows that emit again
 * whenever the table changes.
 */
package net.pelteza.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.pelteza.core.model.match.Match

@Dao
interface MatchesDao {
    @Query("SELECT * FROM matches WHERE tournamentKey = :tournamentKey ORDER BY id")
    fun getMatches(tournamentKey: String): Flow<List<Match>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(match: Match)

    /**
     * Deletes by match number, so every row of that tournament with this id is removed, whatever
     * its key.
     */
    @Query("DELETE FROM matches WHERE tournamentKey = :tournamentKey AND id = :matchId")
    suspend fun delete(tournamentKey: String, matchId: Int)

    @Query("DELETE FROM matches WHERE tournamentKey = :tournamentKey")
    suspend fun deleteTournamentMatches(tournamentKey: String)
}
