/*
 * Asks Firebase Authentication to send a password-reset email to the address typed in. One
 * nullable message id drives both the status line under the button and the in-flight check. It is
 * set to the sending message before the request and replaced by the sent or not-sent message when
 * Firebase completes. The button is enabled only for a valid address while no request is running.
 */
package net.pelteza.login.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import net.pelteza.core.extensions.isValidEmail
import net.pelteza.login.R
import net.pelteza.login.ui.EmailTextField

class ResetPasswordScreen : Screen {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // Used only by the back arrow, which pops this screen.
        val navigator = LocalNavigator.currentOrThrow

        var email by remember { mutableStateOf("") }
        // Empty text is not flagged, so the screen opens without an error line.
        val emailError by remember { derivedStateOf { email.isNotBlank() && !email.isValidEmail() } }
        // Null until a reset is asked for, then the message of its state: sending, sent or not sent.
        var message by remember { mutableStateOf<Int?>(null) }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.reset_password_txt)) },
                    navigationIcon = {
                        IconButton(onClick = navigator::pop) {
                            Icon(
                                painter = painterResource(R.drawable.arrow_back_24px),
                                contentDescription = null,
                            )
                        }
                    },
                )
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp),
            ) {
                // Shares the email field with registration, including its error line.
                EmailTextField(
                    value = email,
                    onValueChange = { email = it },
                    isError = emailError,
                )
                // Setting the sending message first disables the button at once, so a second press
                // cannot start a parallel request until the listener replaces it.
                Button(
                    onClick = {
                        message = R.string.reset_password_sending
                        Firebase.auth.sendPasswordResetEmail(email)
                            .addOnCompleteListener { task ->
                                message = if (task.isSuccessful) {
                                    // Either outcome re-enables the button, so the user can try
                                    // again.
                                    R.string.reset_password_email_sent
                                } else {
                                    // A failed request, for example one Firebase rejects, shows
                                    // only the generic not-sent message; the exception is not
                                    // shown.
                                    R.string.reset_password_email_not_sent
                                }
                            }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    enabled = email.isValidEmail() && message != R.string.reset_password_sending,
                    content = {
                        Text(text = stringResource(R.string.action_reset_password))
                    },
                )
                // Nothing is drawn until a reset is asked for; editing the email afterwards leaves
                // the last message up until the next press.
                message?.let {
                    Text(text = stringResource(it))
                }
            }
        }
    }
}
