/*
 * Shows the signed-in or offline user's tournaments as a Voyager screen backed by MainViewModel,
 * whose flows are collected as Compose state. An effect keyed on login state and the
 * offline-account flag marks the user logged in, sends them to LoginScreen, or starts listening.
 * The bottom bar creates tournaments, and each list row opens TournamentActivity with the current
 * team or deletes its tournament.
 */
package net.pelteza.ftcscouting.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.google.firebase.ktx.Firebase
import net.pelteza.core.firebase.isLoggedIn
import net.pelteza.ftcscouting.R
import net.pelteza.ftcscouting.viewmodel.MainViewModel
import net.pelteza.login.ui.screen.LoginScreen
import net.pelteza.tournament.ui.activity.TournamentActivity

object MainScreen : Screen {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {

        val context = LocalContext.current
        // currentOrThrow throws unless this screen is hosted inside a Voyager Navigator.
        val navigator = LocalNavigator.currentOrThrow
        val mainViewModel: MainViewModel = viewModel()

        val userTeam by mainViewModel.userTeamFlow.collectAsState()
        // Compared only against false below, so a null value takes the else branch and never
        // forces the login screen.
        val hasOfflineAccount by mainViewModel.hasOfflineAccountFlow.collectAsState()

        // Restarts when either key changes between compositions; Firebase.isLoggedIn is re-read
        // only when something triggers recomposition.
        LaunchedEffect(Firebase.isLoggedIn, hasOfflineAccount) {
            when {
                // Login wins over the offline flag, so a logged-in user with an offline account
                // still gets setLoggedIn.
                Firebase.isLoggedIn -> {
                    mainViewModel.setLoggedIn()
                    mainViewModel.startListening()
                }

                hasOfflineAccount == false -> {
                    // Obviously if the user chooses to set an offline account,
                    // the actual null case is ignored to avoid redirecting them
                    navigator += LoginScreen()
                }

                else -> {
                    // Reached when hasOfflineAccount is true or null.
                    mainViewModel.startListening()
                }
            }
        }

        Scaffold(
            topBar = {
                TopAppBar(title = { Text(stringResource(R.string.app_name)) })
            },
            bottomBar = {
                BottomAppBar { MainBottomBarActions(mainViewModel::createTournament) }
            },
        ) {
            // Starts empty until the flow's first emission.
            val tournaments by mainViewModel.tournamentsFlow
                .collectAsState(emptyList())

            LazyColumn(
                modifier = Modifier.padding(it),
            ) {
                // Keys keep row identity across deletions; duplicate keys make LazyColumn throw.
                items(tournaments, key = { it.key }) { tournament ->
                    TournamentItem(
                        tournament = tournament,
                        onClick = { TournamentActivity.startActivity(context, userTeam, tournament) },
                        onDeleteClick = { mainViewModel.deleteTournament(tournament) },
                    )
                    // Also drawn after the last row.
                    Divider()
                }
            }
        }
    }
}
