/*
 * Hilt module, installed in the singleton component, that opens one Room database file and hands
 * out its DAOs to repositories and to the sign-out cleaner.
 */
package net.pelteza.database.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.pelteza.database.AppDatabase
import net.pelteza.database.dao.MatchesDao
import net.pelteza.database.dao.TeamsDao
import net.pelteza.database.dao.TournamentsDao

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun providesAppDatabase(@ApplicationContext appContext: Context): AppDatabase =
        Room.databaseBuilder(appContext, AppDatabase::class.java, "scouting.db").build()

    /**
     * Unscoped: each injection asks the shared database for its DAO.
     */
    @Provides
    fun providesTournamentsDao(database: AppDatabase): TournamentsDao = database.tournamentsDao()

    @Provides
    fun providesTeamsDao(database: AppDatabase): TeamsDao = database.teamsDao()

    @Provides
    fun providesMatchesDao(database: AppDatabase): MatchesDao = database.matchesDao()
}
