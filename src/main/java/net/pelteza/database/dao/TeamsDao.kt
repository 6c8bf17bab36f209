/*
 * Room access to the teams table, scoped by tournament key; reads are Flows that emit again on
 * every table change.
 */
package net.pelteza.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import net.pelteza.core.model.team.Team

@Dao
interface TeamsDao {
    @Query("SELECT * FROM teams WHERE tournamentKey = :tournamentKey ORDER BY number")
    fun getTeams(tournamentKey: String): Flow<List<Team>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(team: Team)

    @Delete
    suspend fun delete(team: Team)

    @Query("DELETE FROM teams WHERE tournamentKey = :tournamentKey")
    suspend fun deleteTournamentTeams(tournamentKey: String)
}
