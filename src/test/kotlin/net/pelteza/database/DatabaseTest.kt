/*
 * Tests the app database under Robolectric. Stored teams and matches must come back equal and
 * scoped to their tournament, sign-out cleaning must empty the tables checked, and a Team must
 * survive a Parcel round trip.
 */
package net.pelteza.database

import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.enums.StartZone
import net.pelteza.core.model.match.Alliance
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team
import net.pelteza.database.di.DatabaseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh database, which is closed
     * after it.
     */
    private val database = DatabaseModule().providesAppDatabase(ApplicationProvider.getApplicationContext())

    private val team = Team("k1", "t1", 1234, "Robots", 10, 20, ColorMark.RED, StartZone.LEFT, null)

    @After
    fun close() = database.close()

    @Test
    fun teamsAndMatchesComeBackEqualUntilSignOutClearsThem() = runBlocking {
        val match = Match("m1", "t1", 3, Alliance(1234, 5678, 40), Alliance(11, 22, 35))
        database.tournamentsDao().insert(Tournament("t1", "Regional"))
        database.teamsDao().insert(team)
        database.matchesDao().insert(match)
        // The same team stored under another key and tournament checks that getTeams("t1") returns
        // only t1's team.
        database.teamsDao().insert(team.copy(key = "k2", tournamentKey = "other"))

        assertEquals(listOf(team), database.teamsDao().getTeams("t1").first())
        assertEquals(listOf(match), database.matchesDao().getMatches("t1").first())

        SignOutCleaner(database).clean()
        // The check reads tournament other's teams, so the copy stored there must be gone as well.
        assertEquals(emptyList<Team>(), database.teamsDao().getTeams("other").first())
        assertEquals(emptyList<Tournament>(), database.tournamentsDao().getTournaments().first())
    }

    @Test
    fun teamSurvivesAParcelRoundTrip() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(team, 0)
        // Rewinds to the start; without this, the read would begin after the written data.
        parcel.setDataPosition(0)
        assertEquals(team, parcel.readParcelable(Team::class.java.classLoader, Team::class.java))
        parcel.recycle()
    }
}
