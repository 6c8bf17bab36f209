/*
 * Hosts the main navigation and rebuilds it whenever the Firebase sign-in state differs from the
 * last one recorded. The intro activity is launched over it on first creation only, and screens
 * run under NoScreenLifecycle.
 */
package net.pelteza.ftcscouting.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cafe.adriel.voyager.core.lifecycle.LocalNavigatorScreenLifecycleProvider
import cafe.adriel.voyager.navigator.Navigator
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import net.pelteza.core.extensions.startActivity
import net.pelteza.core.firebase.isLoggedIn
import net.pelteza.core.ui.NoScreenLifecycle
import net.pelteza.core.ui.theme.AppTheme
import net.pelteza.ftcscouting.ui.screen.MainScreen
import net.pelteza.login.ui.activity.IntroActivity

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Read again on each pause, so a sign-in inside this activity's navigator is known, and on each
     * resume, so signing in or out elsewhere starts the main screen anew.
     */
    private var loggedIn by mutableStateOf(Firebase.isLoggedIn)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intro finishes at once when it was already seen
        if (savedInstanceState == null) startActivity<IntroActivity>()

        setContent {
            AppTheme {
                CompositionLocalProvider(LocalNavigatorScreenLifecycleProvider provides NoScreenLifecycle) {
                    // A change to loggedIn changes the key, so the old Navigator and its back
                    // stack are dropped and MainScreen starts afresh. For example, signing in from
                    // AccountActivity makes onResume flip the value from false to true.
                    key(loggedIn) {
                        Navigator(MainScreen)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Writing the same value leaves the key unchanged, so no rebuild happens.
        loggedIn = Firebase.isLoggedIn
    }

    override fun onResume() {
        super.onResume()
        loggedIn = Firebase.isLoggedIn
    }
}
