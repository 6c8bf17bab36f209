/*
 * Drives TournamentActivity under Robolectric at a phone's size: its tabs, adding, editing,
 * filtering and deleting teams and matches, the info tab, and where data goes depending on
 * sign-in. Each test seeds the app's Room database, opens the activity with the intent
 * TournamentActivity.startActivity builds, and works the screen through text labels and unlabelled
 * buttons. When a user is signed in, teams and matches are read back from the Realtime Database
 * under that user's node. After sign-out, new data must land in Room. tearDown signs out and
 * closes the database.
 */
package net.pelteza.tournament

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.pelteza.core.firebase.DatabasePaths
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.UserTeam
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.match.Alliance
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team
import net.pelteza.database.di.DatabaseModule
import net.pelteza.tournament.ui.activity.TournamentActivity
import net.pelteza.tournament.viewmodel.TournamentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// A phone's height, so that the editors' fields all show without scrolling
@Config(qualifiers = "w411dp-h891dp")
@RunWith(AndroidJUnit4::class)
class TournamentActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The app's own Room database (a second instance on the same file). */
    private val database by lazy { DatabaseModule().providesAppDatabase(context) }

    @After
    fun tearDown() {
        // Signing out and closing the database keep one test's session and connection from
        // reaching the next; closing also creates the lazy database if the test never used it.
        Firebase.auth.signOut()
        database.close()
    }

    /**
     * Fills the resource's placeholders with args, as Context.getString does.
     */
    private fun string(id: Int, vararg args: Any) = context.getString(id, *args)

    /** The intent that TournamentActivity.startActivity starts, as MainScreen calls it. */
    private fun open(userTeam: UserTeam?, tournament: Tournament): ActivityScenario<TournamentActivity> {
        var intent: Intent? = null
        // A plain ComponentActivity gives startActivity a real activity to start from; its
        // scenario is closed once the intent is captured.
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                TournamentActivity.startActivity(activity, userTeam, tournament)
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        // intent!! fails when startActivity started nothing.
        return ActivityScenario.launch(intent!!)
    }

    /** Room's and the stand-in's updates reach the screen through the main looper, which waitUntil does not run. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * With substring true, any node whose text contains the given text matches.
     */
    private fun waitForText(text: String, substring: Boolean = false) = waitUntil {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForNoText(text: String, substring: Boolean = false) = waitUntil {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty()
    }

    private fun click(text: String) {
        // Waits first, since the target may appear only after a posted update.
        waitForText(text)
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Tabs are always shown, so this clicks without waiting.
     */
    private fun clickTab(titleId: Int) = compose.onNodeWithText(string(titleId)).performClick()

    private fun type(labelId: Int, text: String, index: Int = 0) {
        waitForText(string(labelId))
        // index picks among fields that share a label, such as the red and blue ones in the match
        // editor.
        compose.onAllNodesWithText(string(labelId))[index].performTextReplacement(text)
    }

    private fun longPress(text: String) =
        compose.onNode(hasText(text, substring = true)).performTouchInput { longClick() }

    /**
     * Buttons with neither text nor description outside list rows: a tab's floating action, or
     * back then save in the team editor (save is the last).
     */
    private val bareButton = SemanticsMatcher("bare button") { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            SemanticsProperties.Text !in node.config &&
            SemanticsProperties.ContentDescription !in node.config
    } and !hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))

    /**
     * onLast picks the last bare button in tree order: the tab's floating action when no editor is
     * open, save in the team editor, and back in the match editor, whose save has a description.
     */
    private fun clickBareButton() = compose.onAllNodes(bareButton).onLast().performClick()

    private fun addTeam(number: String, name: String, colorMark: ColorMark = ColorMark.DEFAULT) {
        // Opens the team editor.
        clickBareButton()
        type(R.string.prompt_team_number, number)
        type(R.string.prompt_team_name, name)
        type(R.string.prompt_autonomous_score, "10")
        type(R.string.prompt_driver_controlled_score, "20")
        // Picks the color chip whose label belongs to colorMark.
        click(string(colorMark.labelResource))
        clickBareButton()
        // Rows read "number - name", so the row's appearance confirms the save.
        waitForText("$number - $name")
    }

    /** Fills the match editor; the red first team is picked from the editor's suggestions. */
    private fun fillMatch(number: String, redFirstTyped: String, redFirstPicked: String, teams: List<String>, scores: List<String>) {
        type(R.string.prompt_match_number, number)
        type(R.string.prompt_first_team, redFirstTyped)
        // click waits until the editor lists the suggestion before choosing it.
        click(redFirstPicked)
        type(R.string.prompt_second_team, teams[0])
        // Index 1 addresses the blue alliance's fields, the second ones with the same label.
        type(R.string.prompt_first_team, teams[1], index = 1)
        type(R.string.prompt_second_team, teams[2], index = 1)
        type(R.string.prompt_score, scores[0])
        type(R.string.prompt_score, scores[1], index = 1)
        // The match editor's save is the button with a content description.
        compose.onNodeWithContentDescription(string(R.string.action_save)).performClick()
    }

    /** What the stand-in database holds at [this] now. */
    private fun DatabaseReference.read(): DataSnapshot {
        var result: DataSnapshot? = null
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                result = snapshot
            }

            override fun onCancelled(error: DatabaseError) = Unit
        }
        // Adding a listener makes the database deliver the current value; idling runs that
        // callback, and then the listener is removed.
        addValueEventListener(listener)
        shadowOf(Looper.getMainLooper()).idle()
        removeEventListener(listener)
        // !! fails if no snapshot arrived during the idle.
        return result!!
    }

    @Test
    fun opensWithNameTabsAndInfoWithoutTeam() {
        val tournament = Tournament("t1", "Regional")
        runBlocking { database.tournamentsDao().insert(tournament) }

        open(null, tournament).use {
            waitForText("Regional")
            listOf(R.string.title_info, R.string.title_teams, R.string.title_matches, R.string.title_leaderboard)
                .forEach { compose.onNodeWithText(string(it)).assertExists() }
            // Opened with no user team, the info tab shows the missing-team message.
            compose.onNodeWithText(string(R.string.team_details_not_found)).assertExists()
        }
    }

    @Test
    fun teamsAreAddedEditedFilteredAndDeleted() {
        val tournament = Tournament("t1", "Regional")
        runBlocking { database.tournamentsDao().insert(tournament) }

        open(null, tournament).use {
            clickTab(R.string.title_teams)
            // The empty-tab text shows before any team is added.
            waitForText(string(R.string.empty_tab_teams))
            addTeam("1234", "Robots", ColorMark.RED)
            addTeam("5678", "Gears")

            // An empty number is refused and the editor stays open
            clickBareButton()
            // Only the name is filled, so the number stays empty.
            type(R.string.prompt_team_name, "Nameless")
            clickBareButton()
            // The toast confirms that the save was refused while the editor stays open.
            assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast())
            // Index 0 is the editor's back button, which closes it without saving.
            compose.onAllNodes(bareButton)[0].performClick()

            // Clicking a row opens that team in the editor.
            click("5678 - Gears")
            type(R.string.prompt_team_name, "Cogs")
            clickBareButton()
            waitForText("5678 - Cogs")

            // Search by name, then by number
            type(R.string.action_search_team, "cog")
            // "cog" matches the renamed Cogs by name, so Robots drops out.
            waitForNoText("1234 - Robots")
            // "12" matches 1234 but not 5678, so the search also checks team numbers.
            type(R.string.action_search_team, "12")
            waitForNoText("5678 - Cogs")
            waitForText("1234 - Robots")
            // An empty search shows every team again.
            type(R.string.action_search_team, "")

            // The red chip hides the red team
            compose.onNodeWithText(string(ColorMark.RED.labelResource)).performClick()
            waitForNoText("1234 - Robots")
            compose.onNodeWithText("5678 - Cogs").assertExists()
            // A second click on the chip brings the red team back.
            compose.onNodeWithText(string(ColorMark.RED.labelResource)).performClick()
            waitForText("1234 - Robots")

            longPress("5678 - Cogs")
            // With no user signed in, the delete dialog shows the offline wording.
            compose.onNodeWithText(string(R.string.delete_team_desc_offline)).assertExists()
            click("OK")
            waitForNoText("5678 - Cogs")
            compose.onNodeWithText("1234 - Robots").assertExists()
        }
        val teams = runBlocking { database.teamsDao().getTeams("t1").first() }
        // Room keeps only the team that was not deleted.
        assertEquals(listOf(1234 to "Robots"), teams.map { it.number to it.name })
    }

    @Test
    fun matchesAreAddedEditedFilteredAndDeletedAndListedOnInfo() {
        val tournament = Tournament("t1", "Regional")
        runBlocking {
            database.tournamentsDao().insert(tournament)
            database.teamsDao().insert(Team("a", "t1", 1234, "Robots"))
            database.teamsDao().insert(Team("b", "t1", 5678, "Gears"))
        }

        // Team 1234 is the user's team, and the info tab lists the matches it plays.
        open(UserTeam(1234, "Robots"), tournament).use {
            waitForText(string(R.string.empty_tab_info))
            clickTab(R.string.title_matches)
            waitForText(string(R.string.empty_tab_matches))

            clickBareButton()
            // Typing 12 lists "1234 - Robots" as a suggestion; 10 against 5 gives a red win.
            fillMatch("1", "12", "1234 - Robots", listOf("5678", "9012", "3456"), listOf("10", "5"))
            waitForText("#1: ${string(R.string.match_red_won)}")

            clickBareButton()
            // A 0 to 0 score counts as not played.
            fillMatch("2", "56", "5678 - Gears", listOf("9012", "3456", "7890"), listOf("0", "0"))
            waitForText("#2: ${string(R.string.match_not_played)}")

            // A bad number is refused and the editor stays open
            clickBareButton()
            // An empty first team number cannot be parsed, so the save is refused.
            type(R.string.prompt_first_team, "")
            compose.onNodeWithContentDescription(string(R.string.action_save)).performClick()
            assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast())
            // In the match editor the last bare button is back, so this closes the editor.
            clickBareButton()

            click("#2: ${string(R.string.match_not_played)}")
            // The first score field is red's, so match 2 becomes 30 to 0.
            type(R.string.prompt_score, "30")
            compose.onNodeWithContentDescription(string(R.string.action_save)).performClick()
            waitForText(string(R.string.match_score_details, 30, 0))

            // By match number prefix, then by a team's number
            type(R.string.action_search, "2")
            // Search "2" matches match numbers by prefix, so #1 disappears.
            waitForNoText("#1:", substring = true)
            type(R.string.action_search, "1234")
            // Search "1234" keeps only match 1, the one with that team.
            waitForNoText("#2:", substring = true)
            waitForText("#1:", substring = true)
            type(R.string.action_search, "")
            waitForText("#2:", substring = true)

            longPress("#2:")
            compose.onNodeWithText(string(R.string.dialog_delete_title)).assertExists()
            click("OK")
            waitForNoText("#2:", substring = true)

            clickTab(R.string.title_info)
            waitForText("Match #1")
            // The info tab lists match 1, where team 1234 played red together with 5678.
            compose.onNodeWithText(string(R.string.match_info_red_alliance, 1234, 5678)).assertExists()
        }
        val matches = runBlocking { database.matchesDao().getMatches("t1").first() }
        // Room keeps only match 1.
        assertEquals(listOf(1), matches.map(Match::id))
    }

    @Test
    fun newMatchFollowsStoredNumbersAndTeamSearchFollowsTeamsAddedLater() {
        val tournament = Tournament("t1", "Regional")
        // Seeds matches 1 to 5, each with red first team 1234 + n, so only match 3 holds team
        // 1237.
        runBlocking {
            database.tournamentsDao().insert(tournament)
            (1..5).forEach { database.matchesDao().insert(Match("m$it", "t1", it, Alliance(1234 + it))) }
        }

        open(null, tournament).use { scenario ->
            clickTab(R.string.title_matches)
            type(R.string.action_search, "1237")
            // No stored team has number 1237 yet, and the search hides match 3.
            waitForNoText("#3:", substring = true)
            // Adding the team through the activity's ViewModel, not through the screen, must still
            // update the filter.
            scenario.onActivity { ViewModelProvider(it)[TournamentViewModel::class.java].updateTeam(Team("", "t1", 1237, "Robots")) }
            waitForText("#3:", substring = true)
            // Match 1's team, 1235, still does not match.
            compose.onNodeWithText("#1:", substring = true).assertDoesNotExist()

            type(R.string.action_search, "")
            waitForText("#1:", substring = true)
            clickBareButton()
            waitForText(string(R.string.prompt_match_number))
            // After stored matches 1 to 5, the editor proposes number 6.
            compose.onNode(hasText(string(R.string.prompt_match_number)) and hasText("6")).assertExists()
        }
    }

    @Test
    fun signedInDataLivesUnderTheUserNodeAndSignedOutInRoom() {
        // A random email keeps each run's account and user node separate.
        Firebase.auth.createUserWithEmailAndPassword("${UUID.randomUUID()}@example.com", "secret1")
        val user = Firebase.database.getReference(DatabasePaths.KEY_UNIVERSAL).child(Firebase.auth.currentUser!!.uid)
        // The online tournament's name differs from the Room copy's, so the title on screen tells
        // which source is read.
        user.child(DatabasePaths.KEY_TOURNAMENTS).child("t1").setValue(Tournament("", "Online Cup"))
        val teams = user.child(DatabasePaths.KEY_DATA).child("t1").child(DatabasePaths.KEY_TEAMS)
        val matches = user.child(DatabasePaths.KEY_DATA).child("t1").child(DatabasePaths.KEY_MATCHES)
        runBlocking { database.tournamentsDao().insert(Tournament("t1", "Local Cup")) }

        open(null, Tournament("t1", "Online Cup")).use {
            waitForText("Online Cup")
            clickTab(R.string.title_teams)
            addTeam("1234", "Robots")
            // Exactly one team is stored under the user's node.
            val team = teams.read().children.single()
            assertEquals(1234, team.getValue(Team::class.java)!!.number)

            // A change made in the database shows on the screen
            teams.child(team.key!!).child("name").setValue("Renamed")
            // The renamed value must reach the screen through the activity's listener.
            waitForText("1234 - Renamed")

            clickTab(R.string.title_matches)
            clickBareButton()
            // 4 against 5 gives a blue win.
            fillMatch("7", "12", "1234 - Renamed", listOf("1", "2", "3"), listOf("4", "5"))
            waitForText("#7: ${string(R.string.match_blue_won)}")
            assertEquals(7, matches.read().children.single().getValue(Match::class.java)!!.id)

            longPress("#7:")
            compose.onNodeWithText(string(R.string.delete_match_desc)).assertExists()
            click("OK")
            waitForNoText("#7:", substring = true)
            // Deleting the only match removes the matches node completely.
            assertTrue(!matches.read().exists())

            clickTab(R.string.title_teams)
            longPress("1234 - Renamed")
            click("OK")
            waitForText(string(R.string.empty_tab_teams))
            assertTrue(!teams.read().exists())
        }

        // With no user signed in, the same key is read from Room, whose tournament is Local Cup.
        Firebase.auth.signOut()
        open(null, Tournament("t1", "Local Cup")).use {
            waitForText("Local Cup")
            clickTab(R.string.title_teams)
            addTeam("4321", "Offline")
        }
        // The new team is in Room, and the user's node in the database received nothing.
        assertEquals(listOf(4321), runBlocking { database.teamsDao().getTeams("t1").first() }.map(Team::number))
        assertTrue(!teams.read().exists())
    }
}
