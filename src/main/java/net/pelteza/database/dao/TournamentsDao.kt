/*
 * Room access to the tournaments table, plus the matches delete that MainRepository runs when a
 * local tournament is removed.
 */
package net.pelteza.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.pelteza.core.model.Tournament

@Dao
interface TournamentsDao {
    @Query("SELECT * FROM tournaments ORDER BY name")
    fun getTournaments(): Flow<List<Tournament>>

    /**
     * Emits null while no row has this key. The column name key is quoted as an identifier because
     * it is an SQL keyword.
     */
    @Query("SELECT * FROM tournaments WHERE `key` = :key")
    fun getTournament(key: String): Flow<Tournament?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tournament: Tournament)

    @Delete
    suspend fun delete(tournament: Tournament)

    @Query("DELETE FROM matches WHERE tournamentKey = :tournamentKey")
    suspend fun deleteTournamentMatches(tournamentKey: String)
}
