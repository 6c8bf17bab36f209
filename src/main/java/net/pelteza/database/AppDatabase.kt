/*
 * Declares the Room database that holds tournaments, teams and matches, with one DAO accessor for
 * each.
 */
package net.pelteza.database

import androidx.room.Database
import androidx.room.RoomDatabase
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team
import net.pelteza.database.dao.MatchesDao
import net.pelteza.database.dao.TeamsDao
import net.pelteza.database.dao.TournamentsDao

/**
 * Changing an entity's columns needs a higher version and a migration, or Room refuses to open the
 * existing file.
 */
@Database(entities = [Tournament::class, Team::class, Match::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun tournamentsDao(): TournamentsDao
    abstract fun teamsDao(): TeamsDao
    abstract fun matchesDao(): MatchesDao
}
