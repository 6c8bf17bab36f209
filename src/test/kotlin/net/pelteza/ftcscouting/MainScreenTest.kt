/*
 * Drives MainActivity's Compose main screen under Robolectric: creating, opening and deleting
 * tournaments, storing them under the signed-in user's database node, and opening the account and
 * about screens from the bar. The rule chain writes the offline-account preference before the
 * Compose rule launches the activity, so the screen lists tournaments instead of asking for a
 * login. waitUntil idles the main looper on every poll so that database callbacks posted there can
 * run. After every test the user is signed out, so no test inherits another's session.
 */
package net.pelteza.ftcscouting

import android.content.Context
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import net.pelteza.ftcscouting.ui.activity.AboutActivity
import net.pelteza.ftcscouting.ui.activity.MainActivity
import net.pelteza.login.ui.activity.AccountActivity
import net.pelteza.login.ui.activity.IntroActivity
import net.pelteza.tournament.ui.activity.TournamentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /** An offline account was chosen before, so the main screen lists local tournaments. */
    private val offlineAccount = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // commit() writes synchronously, so the flag is already stored when
                // base.evaluate() goes on to launch the activity.
                ApplicationProvider.getApplicationContext<Context>()
                    .getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                    .edit().putBoolean("offline_account", true).commit()
                base.evaluate()
            }
        }
    }

    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(offlineAccount).around(compose)

    private fun string(id: Int) = compose.activity.getString(id)

    /**
     * Robolectric queues every started intent and nextStartedActivity removes the oldest, so each
     * call consumes one; it yields null when nothing was started.
     */
    private fun nextStarted() = shadowOf(compose.activity).nextStartedActivity.component?.className

    /** The stand-in's listeners post to the main looper, which waitUntil does not run. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun createTournament(name: String) {
        compose.onNodeWithContentDescription(string(R.string.action_create_tournament)).performClick()
        compose.onNodeWithText(string(R.string.title_tournament_name)).performTextInput(name)
        compose.onNodeWithText(string(R.string.action_create)).performClick()
        waitUntil { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun deleteTournament(index: Int) {
        compose.onAllNodes(hasContentDescription(string(R.string.action_delete_tournament)))[index].performClick()
        compose.onNodeWithText(string(R.string.action_delete)).performClick()
    }

    @After
    fun signOut() = Firebase.auth.signOut()

    @Test
    fun createsOpensAndDeletesTournaments() {
        // No seen-intro flag is set, so the main screen starts the intro first; reading that
        // intent here also takes it off the queue, so the later check sees the tournament's
        // intent.
        assertEquals(IntroActivity::class.java.name, nextStarted())
        createTournament("Regional")
        createTournament("State")

        compose.onNodeWithText("State").performClick()
        assertEquals(TournamentActivity::class.java.name, nextStarted())

        // Index 0 is the first delete button in tree order; the checks below show that it belongs
        // to Regional, the tournament created first.
        deleteTournament(0)
        waitUntil { compose.onAllNodesWithText("Regional").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText("State").assertCountEquals(1)
    }

    @Test
    fun signedInTournamentsLiveUnderTheUsersNode() {
        // The returned task is not awaited; currentUser!! below needs the account to be signed in
        // by then.
        Firebase.auth.createUserWithEmailAndPassword("main@example.com", "secret1")
        // Recreating the activity builds the main screen again for the signed-in user.
        compose.activityRule.scenario.recreate()
        val tournaments = Firebase.database.getReference("universal")
            .child(Firebase.auth.currentUser!!.uid).child("tournaments")
        createTournament("Worlds")
        var stored: Map<*, *>? = null
        // The listener stays attached, so stored follows every change; snapshot.value becomes null
        // once the node has no children.
        tournaments.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { stored = snapshot.value as Map<*, *>? }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        // Exactly one tournament must be stored, and its value must be a map holding only the
        // name.
        waitUntil { stored?.values?.singleOrNull() == mapOf("name" to "Worlds") }

        deleteTournament(0)
        waitUntil { stored == null }
        compose.onAllNodesWithText("Worlds").assertCountEquals(0)
    }

    @Test
    fun barOpensAccountAndAbout() {
        // Consumes the intro intent, so the next reads return only what the bar starts.
        nextStarted()
        compose.onNodeWithContentDescription(string(R.string.title_account)).performClick()
        assertEquals(AccountActivity::class.java.name, nextStarted())
        compose.onNodeWithContentDescription(string(R.string.title_about)).performClick()
        assertEquals(AboutActivity::class.java.name, nextStarted())
    }
}
