/*
 * Shows one tournament as a Voyager screen whose body is a tab navigator with four bottom tabs,
 * opening on the info tab for the given user team. The shared TournamentViewModel drives the top
 * bar: its showAppBar state slides the bar in and out, and its tournament flow supplies the title.
 * The outer navigator and this screen's snackbar host are captured once and passed down through
 * composition locals, so the tab content, the floating action and the CSV menu all act on this
 * screen. The back icon finishes the whole activity.
 */
package net.pelteza.tournament.ui.screen

import android.app.Activity
import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.TabNavigator
import kotlinx.parcelize.Parcelize
import net.pelteza.core.model.UserTeam
import net.pelteza.core.ui.LocalSnackbarHostState
import net.pelteza.tournament.R
import net.pelteza.tournament.ui.tabs.BottomTab
import net.pelteza.tournament.ui.tabs.InfoTab
import net.pelteza.tournament.ui.tabs.LeaderboardTab
import net.pelteza.tournament.ui.tabs.MatchesTab
import net.pelteza.tournament.ui.tabs.TeamsTab
import net.pelteza.tournament.viewmodel.TournamentViewModel

/**
 * Being Parcelable lets the screen, with its userTeam (null allowed), be written to a Bundle, and
 * as a data class two screens are equal when their userTeam is equal.
 */
@Parcelize
data class TournamentScreen(
    private val userTeam: UserTeam?,
) : Screen, Parcelable {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // The view model comes from the nearest ViewModelStoreOwner, so recompositions and every
        // tab inside it share the same instance.
        val viewModel = viewModel<TournamentViewModel>()
        // Remembered so that queued snackbars survive recomposition instead of going to a fresh
        // host.
        val snackbarHostState = remember { SnackbarHostState() }

        // This cast throws if the composition is hosted by a context that is not an Activity.
        val activity = LocalContext.current as Activity
        // Read here, outside TabNavigator, because content inside it sees the tab navigator as
        // LocalNavigator; this reference is later given back to the tabs.
        val navigator = LocalNavigator.currentOrThrow

        // The initial tab is built from the same userTeam as the remembered infoTab below.
        TabNavigator(
            tab = InfoTab(userTeam),
        ) {
            Scaffold(
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState)
                },
                topBar = {
                    AnimatedVisibility(
                        visible = viewModel.showAppBar.value,
                        enter = slideInVertically(),
                        exit = slideOutVertically(),
                    ) {

                        // The title is empty until the flow first emits, because the initial value
                        // is null and orEmpty turns it into an empty string.
                        val tournament by viewModel.tournamentFlow.collectAsState(initial = null)

                        // The navigation icon calls activity.finish() rather than popping the
                        // navigator, so it leaves every screen in the activity at once.
                        TopAppBar(
                            title = {
                                Text(text = tournament?.name.orEmpty())
                            },
                            navigationIcon = {
                                IconButton(onClick = { activity.finish() }) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = stringResource(id = R.string.close)
                                    )
                                }
                            },
                            actions = {
                                val showMenu = remember { mutableStateOf(false) }
                                IconButton(onClick = { showMenu.value = true }) {
                                    Icon(
                                        imageVector = Icons.Default.MoreVert,
                                        contentDescription = stringResource(id = R.string.more_options)
                                    )
                                }
                                // The menu's messages go to this screen's snackbar
                                CompositionLocalProvider(LocalSnackbarHostState provides snackbarHostState) {
                                    // The menu opens and closes only through showMenu: the
                                    // overflow button sets it to true, and dismissal sets it back
                                    // to false.
                                    CsvMenu(expanded = showMenu.value, onDismissRequest = { showMenu.value = false })
                                }
                            }
                        )
                    }
                },
                bottomBar = {
                    NavigationBar(modifier = Modifier.fillMaxWidth()) {
                        // Keyed on userTeam, so recomposition reuses the same InfoTab instance and
                        // a new one is made only when the team changes.
                        val infoTab = remember(userTeam) {
                            InfoTab(userTeam)
                        }

                        // Add tabs to display them in BottomBar
                        TabNavigationItem(tab = infoTab)
                        TabNavigationItem(tab = TeamsTab)
                        TabNavigationItem(tab = MatchesTab)
                        TabNavigationItem(tab = LeaderboardTab)
                    }
                },
                floatingActionButton = {
                    // The tabs push their screens on this screen's navigator, not on the tabs' own
                    CompositionLocalProvider(LocalNavigator provides navigator) {
                        (LocalTabNavigator.current.current as? BottomTab)?.FloatingAction()
                    }
                },
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) {
                    // The Scaffold padding keeps the selected tab clear of the top bar and the
                    // navigation bar, which come and go, and the outer navigator is provided again
                    // so the tab's content pushes onto it.
                    CompositionLocalProvider(LocalNavigator provides navigator) { CurrentTab() }
                }
            }
        }
    }
}
