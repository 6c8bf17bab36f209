/*
 * Shows the stored team for editing and, when someone is signed in to Firebase, offers signing
 * out. The team arrives from AccountViewModel's flow and seeds two local text states that the user
 * edits; Update parses the number and passes a new UserTeam to the view model. Sign-out goes
 * through a confirmation dialog, then signs out of Firebase, clears local data with the injected
 * cleaner and closes the activity.
 */
package net.pelteza.login.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.pelteza.core.extensions.toast
import net.pelteza.core.model.UserTeam
import net.pelteza.core.ui.NumberField
import net.pelteza.core.ui.theme.AppTheme
import net.pelteza.database.SignOutCleaner
import net.pelteza.login.R
import net.pelteza.login.viewmodel.AccountViewModel

@AndroidEntryPoint(ComponentActivity::class)
class AccountActivity : Hilt_AccountActivity() {

    /**
     * Lazy defers building the cleaner until sign-out is confirmed; the base class injects it
     * before any content is composed.
     */
    @Inject
    lateinit var signOutCleaner: Lazy<SignOutCleaner>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: the base class injects fields from a context-available listener, which
        // ComponentActivity fires during this call.
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                AccountContent()
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun AccountContent() {
        // Obtained through the base class's default factory, so AccountViewModel can have injected
        // dependencies; it is scoped to this activity and outlives configuration changes.
        val accountViewModel: AccountViewModel = viewModel()
        // UserTeam() is only shown until the flow's first emission.
        val userTeam by accountViewModel.userTeamFlow.collectAsState(UserTeam())

        // Seeded again whenever the stored team changes; -1 (no team) shows as an empty field.
        var teamNumber by remember(userTeam) {
            mutableStateOf(if (userTeam.id == -1) "" else userTeam.id.toString())
        }
        // Keyed on userTeam like teamNumber, so an unsaved edit to the name is dropped whenever a
        // different team value arrives.
        var teamName by remember(userTeam) { mutableStateOf(userTeam.teamName) }

        // The back arrow only finishes the activity; edits not saved with Update are lost.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.title_account)) },
                    navigationIcon = {
                        IconButton(onClick = { finish() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            ) {
                Text(
                    text = stringResource(R.string.team_details),
                    color = MaterialTheme.colorScheme.secondary,
                )
                // The number stays text while editing and is parsed only when Update is pressed.
                NumberField(
                    modifier = Modifier.fillMaxWidth(),
                    value = teamNumber,
                    onValueChange = { teamNumber = it },
                    label = stringResource(R.string.prompt_team_number),
                )
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = teamName,
                    onValueChange = { teamName = it },
                    label = { Text(text = stringResource(R.string.prompt_team_name)) },
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    singleLine = true,
                )
                // For example "254" parses to 254 and is saved with the current name; "", "25a" or
                // a value past Int's range such as "99999999999" gives null and only shows the
                // toast.
                Button(
                    onClick = {
                        // A number field that does not hold a number is not saved.
                        val number = teamNumber.toIntOrNull()
                        if (number != null) {
                            accountViewModel.updateUserData(UserTeam(number, teamName))
                        } else {
                            toast(R.string.error_invalid_team_number)
                        }
                    },
                    modifier = Modifier.padding(vertical = 8.dp),
                    content = {
                        Text(text = stringResource(R.string.action_update))
                    },
                )

                // Read during composition rather than observed, so this section reflects the user
                // as of the last recomposition.
                val user = Firebase.auth.currentUser
                if (user != null) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // A signed-in user with no email still gets the section, shown with an empty
                    // line.
                    SignOut(email = user.email.orEmpty())
                }
            }
        }
    }

    @Composable
    private fun SignOut(email: String) {
        // Held with remember, so the dialog closes on dismissal, cancel or confirm and does not
        // survive the activity being recreated.
        var showDialog by remember { mutableStateOf(false) }

        Text(text = email, modifier = Modifier.padding(vertical = 8.dp))
        OutlinedButton(
            onClick = { showDialog = true },
            content = {
                Text(text = stringResource(R.string.action_sign_out))
            },
        )

        // The dialog is composed only while showDialog is true; dismissing it outside its buttons
        // also resets the flag.
        if (showDialog) {
            AlertDialog(
                onDismissRequest = { showDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        showDialog = false
                        Firebase.auth.signOut()
                        // The local data belongs to the signed-out user: cleared before leaving.
                        lifecycleScope.launch {
                            // finish() follows clean() in the same coroutine, so the activity
                            // stays open until cleaning ends; Firebase sign-out has already
                            // happened by then.
                            signOutCleaner.get().clean()
                            finish()
                        }
                    }) {
                        Text(text = stringResource(R.string.action_sign_out).uppercase())
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog = false }) {
                        // Uses the platform's own Cancel string; cancelling only closes the
                        // dialog.
                        Text(text = stringResource(id = android.R.string.cancel).uppercase())
                    }
                },
                title = {
                    Text(text = stringResource(R.string.confirm_sign_out))
                },
                text = {
                    Text(text = stringResource(R.string.confirm_sign_out_desc))
                },
            )
        }
    }
}
