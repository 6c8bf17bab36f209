/*
 * Launches the about activity under Robolectric and checks that its screen shows the app name and
 * the version line.
 */
package net.pelteza.ftcscouting

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import net.pelteza.ftcscouting.ui.activity.AboutActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<AboutActivity>()

    @Test
    fun showsTheAppsNameAndVersion() {
        compose.onNodeWithText(compose.activity.getString(R.string.app_name)).assertExists()
        // onNodeWithText matches this literal exactly, so any change to the shown version text
        // breaks the test.
        compose.onNodeWithText("Version 3.0.4").assertExists()
    }
}
