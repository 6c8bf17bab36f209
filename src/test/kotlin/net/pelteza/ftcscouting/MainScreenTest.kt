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
import androidx.test.core.app.ApplicationProvider
import net.pelteza.ftcscouting.ui.activity.AboutActivity
import net.pelteza.ftcscouting.ui.activity.MainActivity
import net.pelteza.login.ui.activity.AccountActivity
import net.pelteza.login.ui.activity.IntroActivity
import net.pelteza.tournament.ui.activity.TournamentActivity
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

    private fun nextStarted() = shadowOf(compose.activity).nextStartedActivity.component?.className

    private fun createTournament(name: String) {
        compose.onNodeWithContentDescription(string(R.string.action_create_tournament)).performClick()
        compose.onNodeWithText(string(R.string.title_tournament_name)).performTextInput(name)
        compose.onNodeWithText(string(R.string.action_create)).performClick()
        compose.waitUntil { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun createsOpensAndDeletesTournaments() {
        assertEquals(IntroActivity::class.java.name, nextStarted())
        createTournament("Regional")
        createTournament("State")

        compose.onNodeWithText("State").performClick()
        assertEquals(TournamentActivity::class.java.name, nextStarted())

        compose.onAllNodesWithText("Regional").assertCountEquals(1)
        compose.onAllNodes(hasContentDescription(string(R.string.action_delete_tournament)))[0].performClick()
        compose.onNodeWithText(string(R.string.action_delete)).performClick()
        compose.waitUntil { compose.onAllNodesWithText("Regional").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText("State").assertCountEquals(1)
    }

    @Test
    fun barOpensAccountAndAbout() {
        nextStarted()
        compose.onNodeWithContentDescription(string(R.string.title_account)).performClick()
        assertEquals(AccountActivity::class.java.name, nextStarted())
        compose.onNodeWithContentDescription(string(R.string.title_about)).performClick()
        assertEquals(AboutActivity::class.java.name, nextStarted())
    }
}
