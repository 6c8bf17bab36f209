/*
 * Lets the user sign in, register, or go on without an account. Sign-in and registration push
 * SignInTab or RegisterTab onto the Voyager navigator hosting this screen. Going on offline opens
 * a confirmation dialog whose confirm button stores that choice through LoginViewModel and only
 * then pops this screen. The dialog's visibility is plain remembered state, and the dialog is
 * composed after the Scaffold.
 */
package net.pelteza.login.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import kotlinx.coroutines.launch
import net.pelteza.login.R
import net.pelteza.login.viewmodel.LoginViewModel

class LoginScreen : Screen {

    @Composable
    override fun Content() {
        // currentOrThrow fails during composition if no Navigator is provided above, so this
        // screen must be shown inside one.
        val navigator = LocalNavigator.currentOrThrow
        // Resolved from the nearest ViewModelStoreOwner in the composition.
        val loginViewModel: LoginViewModel = viewModel()
        // Tied to this composition, so the save-then-pop coroutine is cancelled if the screen
        // leaves composition first.
        val coroutineScope = rememberCoroutineScope()

        var showOfflineDialog by remember { mutableStateOf(false) }

        Scaffold { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Capped at 172 dp tall; the column scrolls when the content is taller than the
                // screen.
                Image(
                    painter = painterResource(R.drawable.app_background),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(maxHeight = 172.dp),
                )
                // Both tabs are pushed rather than replacing this screen, so going back from
                // either returns here.
                Button(
                    onClick = { navigator.push(SignInTab()) },
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(text = stringResource(R.string.action_sign_in))
                    },
                )
                OutlinedButton(
                    onClick = { navigator.push(RegisterTab()) },
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(text = stringResource(R.string.action_sign_up))
                    },
                )
                // Only opens the dialog; nothing is stored until the user confirms.
                TextButton(
                    onClick = { showOfflineDialog = true },
                    content = {
                        Text(text = stringResource(R.string.action_use_without_account))
                    },
                )
            }
        }

        // Composed after the Scaffold so the dialog does not depend on the scrolling column;
        // tapping outside or Cancel closes it with nothing stored.
        if (showOfflineDialog) {
            AlertDialog(
                onDismissRequest = { showOfflineDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showOfflineDialog = false
                        coroutineScope.launch {
                            // The choice is stored before popping, so the main screen finds it
                            // set and does not show this screen again.
                            loginViewModel.setOfflineAccount().join()
                            // setOfflineAccount returns a Job; join() suspends until it completes,
                            // so the pop cannot overtake the write. If the scope is cancelled
                            // while waiting, the pop never runs.
                            navigator.pop()
                        }
                    }) {
                        Text(text = stringResource(R.string.action_use_offline).uppercase())
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showOfflineDialog = false }) {
                        // Uses the platform's Cancel string.
                        Text(text = stringResource(id = android.R.string.cancel).uppercase())
                    }
                },
                title = {
                    Text(text = stringResource(R.string.confirm_use_offline_account))
                },
                text = {
                    Text(text = stringResource(R.string.confirm_use_offline_account_desc))
                },
            )
        }
    }
}
