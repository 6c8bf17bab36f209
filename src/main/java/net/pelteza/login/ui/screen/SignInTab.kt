/*
 * Lets a user sign in with email and password through Firebase Authentication, as a Voyager
 * screen. Content builds a scaffold with a back button and a header image in the top bar, and puts
 * the form from SignIn below it. SignIn keeps the typed email and password in remembered state and
 * derives error flags from them. The sign-in button starts an asynchronous Firebase call, and the
 * isLoading field disables both main buttons until the completion listener clears it. Success pops
 * to the root screen; failure logs the error and shows a toast.
 */
package net.pelteza.login.ui.screen

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import net.pelteza.core.extensions.isValidEmail
import net.pelteza.core.extensions.longToast
import net.pelteza.login.R
import net.pelteza.login.ui.EmailTextField
import net.pelteza.login.ui.PasswordTextField

class SignInTab : Screen {

    /**
     * Lives on the screen instance rather than in remembered state, so the completion listener can
     * clear it after recompositions. Because mutableStateOf backs it, each change recomposes the
     * buttons that read it.
     */
    private var isLoading by mutableStateOf(false)

    @Composable
    override fun Content() {
        // currentOrThrow throws if this screen is composed outside a Voyager Navigator.
        val navigator = LocalNavigator.currentOrThrow

        Scaffold(
            topBar = {
                Box(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
                    IconButton(
                        onClick = navigator::pop,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.arrow_back_24px),
                                contentDescription = null,
                            )
                        },
                    )
                    // Capped at 172dp tall and centred in the same Box as the back button.
                    Image(
                        painter = painterResource(R.drawable.app_background),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .sizeIn(maxHeight = 172.dp)
                            .align(Alignment.Center),
                    )
                }
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                ) {
                    // The 16dp padding comes after verticalScroll, so it scrolls with the form,
                    // while the scaffold padding stays fixed.
                    SignIn()
                }
            }
        )
    }

    @Composable
    private fun SignIn() {
        val navigator = LocalNavigator.currentOrThrow

        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }

        // Only a non-blank, malformed address is flagged. For example, "abc" sets the error, while
        // an empty field does not.
        val emailError by remember { derivedStateOf { email.isNotBlank() && !email.isValidEmail() } }
        // A non-blank password under 6 characters is flagged. For example, "12345" sets the error,
        // while "123456" passes.
        val passwordError by remember { derivedStateOf { password.isNotBlank() && password.length < 6 } }

        EmailTextField(
            value = email,
            onValueChange = { email = it },
            isError = emailError,
        )
        PasswordTextField(
            value = password,
            onValueChange = { password = it },
            isError = passwordError,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
        ) {
            // The weights split the width left after the 8dp spacer. For example, a 300dp row
            // gives 292dp, which becomes 116.8dp here and 175.2dp for sign-in. This button stays
            // enabled while loading.
            TextButton(
                onClick = { navigator.push(ResetPasswordScreen()) },
                modifier = Modifier.weight(0.4f),
                content = {
                    Text(text = stringResource(R.string.reset_password_txt))
                },
            )

            Spacer(Modifier.width(8.dp))

            // Requires that the composition's context be an Activity itself; any other context
            // makes this cast throw.
            val activity = LocalContext.current as Activity

            Button(
                onClick = {
                    // Blank fields are not flagged, but sign-in refuses them, so they are not sent.
                    if (email.isNotBlank() && password.isNotBlank() && !emailError && !passwordError) {
                        // Set before the request so the recomposed button is disabled and a second
                        // tap cannot start another sign-in.
                        isLoading = true
                        // The toast later uses this context, which outlives the activity, rather
                        // than the activity itself.
                        val applicationContext = activity.applicationContext

                        // Not tied to the activity, whose stop would drop the listener and leave
                        // both buttons disabled.
                        Firebase.auth.signInWithEmailAndPassword(email, password)
                            .addOnCompleteListener { task ->
                                isLoading = false
                                if (task.isSuccessful) {
                                    Log.d(key, "signInWithEmail:success")
                                    // Removes every screen above the root, including this one.
                                    navigator.popUntilRoot()
                                } else {
                                    // The exception holds the failure cause for the log, but the
                                    // user only sees the fixed toast text.
                                    Log.w(key, "signInWithEmail:failure", task.exception)
                                    applicationContext.longToast("Login failed")
                                }
                            }
                    }
                },
                modifier = Modifier.weight(0.6f),
                enabled = !isLoading,
                content = {
                    Text(text = stringResource(R.string.sign_in_txt))
                },
            )
        }

        // replace swaps this screen for RegisterTab in the same stack slot, so going back from
        // registration skips this screen. It is disabled while a sign-in is pending.
        OutlinedButton(
            onClick = {
                navigator.replace(RegisterTab())
            },
            modifier = Modifier
                .padding(top = 42.dp),
            enabled = !isLoading,
            content = {
                Text(text = stringResource(R.string.create_new_account_txt))
            },
        )
    }
}
