/*
 * Checks that CSV export and import round-trip teams and matches, and that a bad file is refused
 * through the tournament screen. Two internal helpers here are shared with LeaderboardTest.
 * launchTournament captures the intent that TournamentActivity.startActivity builds and launches
 * it. importCsv picks a menu item, then answers the file picker the screen opens with a temporary
 * file.
 */
package net.pelteza.tournament

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.enums.StartZone
import net.pelteza.core.model.match.Alliance
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team
import net.pelteza.tournament.csv.CsvExport
import net.pelteza.tournament.csv.CsvFields
import net.pelteza.tournament.csv.CsvImport
import net.pelteza.tournament.ui.activity.TournamentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens a tournament (with no user team) the way the main screen does. */
internal fun launchTournament(key: String): ActivityScenario<TournamentActivity> {
    lateinit var intent: Intent
    // Overriding startActivity records the intent instead of starting anything.
    val context = object : ContextWrapper(ApplicationProvider.getApplicationContext()) {
        override fun startActivity(started: Intent) {
            intent = started
        }
    }
    TournamentActivity.startActivity(context, null, Tournament(key, "Regional"))
    // If startActivity never ran, reading the lateinit intent throws and fails the caller.
    return ActivityScenario.launch(intent)
}

/** Picks [item] in the more-options menu and answers the file picker with a file holding [csv]. */
internal fun ComposeTestRule.importCsv(scenario: ActivityScenario<TournamentActivity>, item: String, csv: String) {
    onNodeWithContentDescription("More options").performClick()
    onNodeWithText(item).performClick()
    val file = File.createTempFile("import", ".csv").apply { writeText(csv) }
    scenario.onActivity { activity ->
        val shadow = shadowOf(activity)
        // nextStartedActivityForResult takes the pending picker request, and receiveResult
        // delivers RESULT_OK with the file Uri to the launcher that asked.
        shadow.receiveResult(
            shadow.nextStartedActivityForResult.intent,
            Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file))
        )
    }
    waitForIdle()
}

@RunWith(RobolectricTestRunner::class)
class CsvTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun exportedTeamsAndMatchesImportBackTheSameRows() {
        // The comma, quotes and line break in the first team's fields exercise quoting; the second
        // team keeps every default.
        val teams = listOf(
            Team(number = 7, name = "Gears, \"Inc\"", autonomousScore = 12, teleOpScore = 40,
                colorMark = ColorMark.BLUE, startZone = StartZone.LEFT, notes = "fast\nclimbs"),
            Team(number = 21, name = "Bolts"),
        )
        val matches = listOf(
            Match(id = 1, redAlliance = Alliance(7, 21, 55), blueAlliance = Alliance(3, 4, 60)),
            Match(id = 2, redAlliance = Alliance(3, 7, 0), blueAlliance = Alliance(21, 4, 0)),
        )
        // Equality compares every field, so each value must survive export and import unchanged.
        assertEquals(teams, CsvImport.importTeams(CsvExport.exportTeams(teams)))
        assertEquals(matches, CsvImport.importMatch(CsvExport.exportMatches(matches)))
    }

    @Test
    fun fileWithBadNumberIsRefusedWithMessage() {
        val scenario = launchTournament("csv")
        // A header and one row whose team number is "12a", which cannot be parsed as a number.
        val csv = CsvFields.TEAM_COLUMNS.joinToString(",") + "\n12a,Gears,1,2,Red,Left,\n"
        rule.importCsv(scenario, "Import teams", csv)
        // The error is shown asynchronously, so each poll idles the main looper first.
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodesWithText("The file could not be read or written").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
