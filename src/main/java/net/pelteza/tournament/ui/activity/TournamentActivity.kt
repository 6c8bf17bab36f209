/*
 * Opens a tournament. startActivity puts the tournament key and the user's team into the Intent.
 * onCreate gives the key to TournamentViewModel and the team to TournamentScreen, and a Voyager
 * Navigator shows that screen inside AppTheme.
 */
package net.pelteza.tournament.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import cafe.adriel.voyager.core.lifecycle.LocalNavigatorScreenLifecycleProvider
import cafe.adriel.voyager.navigator.Navigator
import dagger.hilt.android.AndroidEntryPoint
import net.pelteza.core.extensions.parcelable
import net.pelteza.core.model.Tournament
import net.pelteza.core.model.UserTeam
import net.pelteza.core.ui.NoScreenLifecycle
import net.pelteza.core.ui.theme.AppTheme
import net.pelteza.tournament.ui.screen.TournamentScreen
import net.pelteza.tournament.viewmodel.TournamentViewModel

/**
 * The class extends Hilt_TournamentActivity, which injects when a context becomes available and
 * provides the ViewModel factory that viewModels uses.
 */
@AndroidEntryPoint(ComponentActivity::class)
class TournamentActivity : Hilt_TournamentActivity() {

    // The same instance that viewModel() returns in the screens, which have no store of their own
    private val viewModel by viewModels<TournamentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is set before setContent so screens read it on their first composition; a
        // missing extra gives an empty key.
        viewModel.tournamentKey = intent.getStringExtra(EXTRA_TOURNAMENT_KEY).orEmpty()
        val userTeam = intent.parcelable<UserTeam>(EXTRA_USER_TEAM)

        setContent {
            AppTheme {
                // Every screen under this Navigator gets NoScreenLifecycle as its screen lifecycle
                // provider.
                CompositionLocalProvider(LocalNavigatorScreenLifecycleProvider provides NoScreenLifecycle) {
                    Navigator(TournamentScreen(userTeam))
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TOURNAMENT_KEY = "tournament_key"
        private const val EXTRA_USER_TEAM = "user_team"

        /**
         * Only the tournament's key travels in the Intent, and userTeam may be null.
         */
        fun startActivity(context: Context, userTeam: UserTeam?, tournament: Tournament) {
            val intent = Intent(context, TournamentActivity::class.java)
                .putExtra(EXTRA_TOURNAMENT_KEY, tournament.key)
                .putExtra(EXTRA_USER_TEAM, userTeam)
            context.startActivity(intent)
        }
    }
}
