/*
 * Covers registration, sign-in, password reset, the offline choice, team details and sign-out,
 * each through the real screens under Robolectric. createEmptyComposeRule launches nothing itself;
 * it attaches to whichever activity ActivityScenario or Robolectric starts. setUp signs out and
 * marks the intro as seen, so MainActivity goes straight to the login or main screen, and tearDown
 * signs out again. Fields are found by their label text. waitFor idles the main looper on every
 * poll so that task listeners and coroutines posted there can run.
 */
package net.pelteza.login

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.UserTeam
import net.pelteza.core.utils.AppPreferences
import net.pelteza.core.utils.UserTeamPreferences
import net.pelteza.database.AppDatabase
import net.pelteza.ftcscouting.ui.activity.MainActivity
import net.pelteza.login.ui.activity.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class LoginTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Each test starts with no signed-in user, whatever an earlier test left behind.
        Firebase.auth.signOut()
        // The intro was seen, so MainActivity shows the main screen (or the login screen) at once.
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("seen_intro", true).commit()
    }

    @After
    fun tearDown() {
        Firebase.auth.signOut()
    }

    private fun type(label: String, text: String) =
        composeRule.onNodeWithText(label).performTextReplacement(text)

    /**
     * onNodeWithText fails unless exactly one node shows the text.
     */
    private fun click(text: String) = composeRule.onNodeWithText(text).performClick()

    /** Runs what is posted to the main looper (task listeners, coroutines) while it waits. */
    private fun waitFor(condition: () -> Boolean) = composeRule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun waitForText(text: String) =
        waitFor { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun assertOnMainScreen() {
        // The app title marks the main screen, and the absent offline option rules out the login
        // screen, which shows it.
        waitForText("FTC Scouting")
        composeRule.onNodeWithText("Use without an account").assertDoesNotExist()
    }

    @Test
    fun register_thenSignIn_reachesMainScreenSignedIn_wrongPasswordFails() {
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Sign up")
            type("Email", "register@example.com")
            type("Password", "secret1")
            type("Confirm password", "secret2")
            composeRule.onNodeWithText("The passwords do not match").assertExists()
            // With mismatched passwords the Sign up button is disabled, so nothing can be sent.
            composeRule.onNodeWithText("Sign up").assertIsNotEnabled()

            type("Confirm password", "secret1")
            // Both passwords now match, so this submits the registration.
            click("Sign up")

            assertOnMainScreen()
            // Registering also signs the new user in.
            assertEquals("register@example.com", Firebase.auth.currentUser?.email)
        }

        Firebase.auth.signOut()
        // Not an ActivityScenario, which runs what is queued before it stops the activity
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first click switches to the sign-in form; the second one below submits it.
        click("Sign in")
        type("Email", "register@example.com")
        // "wrong12" is long enough to pass the form's length check, so the request is sent and
        // refused.
        type("Password", "wrong12")
        click("Sign in")
        // The answer comes after the user has left the app and come back
        main.pause().stop().start().resume()
        // The failure toast must still appear after the activity was stopped and resumed, and no
        // user may be signed in.
        waitFor { ShadowToast.getTextOfLatestToast() == "Login failed" }
        assertNull(Firebase.auth.currentUser)

        type("Password", "secret1")
        click("Sign in")

        assertOnMainScreen()
        assertNotNull(Firebase.auth.currentUser)
        // Finishing and destroying the activity and then idling lets its queued work end inside
        // this test.
        main.get().finish()
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signIn_flagsInvalidFields_resetAnswersKnownAndUnknownEmail() {
        // Creating the account signs it in, so it is signed out again before the screen opens.
        Firebase.auth.createUserWithEmailAndPassword("known@example.com", "secret1")
        Firebase.auth.signOut()

        ActivityScenario.launch(MainActivity::class.java).use {
            click("Sign in")
            // Empty fields are not sent, and Sign in stays usable
            click("Sign in")
            composeRule.onNodeWithText("Sign in").assertIsEnabled()
            type("Email", "not-an-email")
            type("Password", "abc")
            // "abc" has three characters and is flagged, while the seven-character "secret1" used
            // elsewhere passes.
            composeRule.onNodeWithText("This email address is invalid").assertExists()
            composeRule.onNodeWithText("The password is too short").assertExists()

            click("Forgot password?")
            type("Email", "known@example.com")
            // A known email gets the sent message; an unknown one gets the failure text checked
            // below.
            click("Reset password")
            waitForText("A reset email was sent")

            type("Email", "unknown@example.com")
            click("Reset password")
            waitForText("The reset email could not be sent")
        }
    }

    @Test
    fun offlineChoice_leadsToMainScreen_andIsKept() {
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Use without an account")
            composeRule.onNodeWithText("Use the app offline?").assertExists()
            // The upper-case dialog button confirms the choice made by the first click.
            click("USE OFFLINE")
            assertOnMainScreen()
        }
        // A new AppPreferences reads the stored flag, so the choice outlived the activity.
        assertTrue(AppPreferences(context).hasOfflineAccountFlow.value)

        ActivityScenario.launch(MainActivity::class.java).use {
            assertOnMainScreen()
            // On the second launch the login screen does not appear at all.
            composeRule.onNodeWithText("Sign in").assertDoesNotExist()
        }
    }

    @Test
    fun account_updatesTeam_rejectsNonNumber() {
        ActivityScenario.launch(AccountActivity::class.java).use {
            type("Team number", "12a")
            composeRule.onNodeWithText("Invalid number").assertExists()
            // With an invalid number Update saves nothing, and the stored team stays the default
            // UserTeam().
            click("Update")
            assertEquals(UserTeam(), UserTeamPreferences(context).userTeamFlow.value)

            type("Team number", "1234")
            type("Team name", "Robo Team")
            click("Update")
            waitFor { ShadowToast.getTextOfLatestToast() == "Team details updated" }
            assertEquals(UserTeam(1234, "Robo Team"), UserTeamPreferences(context).userTeamFlow.value)
        }
    }

    @Test
    fun signIn_thenSignOutFromAccount_clearsLocalData_andShowsLoginAgain() {
        Firebase.auth.createUserWithEmailAndPassword("account@example.com", "secret1")
        Firebase.auth.signOut()
        // A separate Room instance on scouting.db, seeded before sign-in; sign-out is expected to
        // leave its tournaments empty.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "scouting.db").build()
        runBlocking { database.tournamentsDao().insert(Tournament("t1", "Regional")) }

        ActivityScenario.launch(MainActivity::class.java).use { main ->
            click("Sign in")
            type("Email", "account@example.com")
            type("Password", "secret1")
            click("Sign in")
            assertOnMainScreen()

            // Account opens over the main screen, with no other activity in between
            main.moveToState(Lifecycle.State.CREATED)
            ActivityScenario.launch(AccountActivity::class.java).use { scenario ->
                lateinit var activity: AccountActivity
                // The activity is captured so the wait below can poll isFinishing.
                scenario.onActivity { activity = it }

                composeRule.onNodeWithText("account@example.com").assertExists()
                click("Sign out")
                // The upper-case button confirms the dialog that "Sign out" opened.
                click("SIGN OUT")
                waitFor { activity.isFinishing }
            }
            // Resumed again, the main screen must fall back to the login screen because the user
            // is gone.
            main.moveToState(Lifecycle.State.RESUMED)
            waitForText("Use without an account")
        }

        assertNull(Firebase.auth.currentUser)
        assertTrue(runBlocking { database.tournamentsDao().getTournaments().first() }.isEmpty())
        database.close()
    }
}
