/*
 * Lets a new user create an account with an email and password through Firebase Authentication.
 * Derived states check the three fields as they are typed and feed both the error lines of the
 * shared text fields and the enabled state of the sign-up button. Firebase's completion listener
 * clears the loading flag, then pops to the navigator's root on success or shows a long toast on
 * failure. The other button swaps this tab for SignInTab in place.
 */
package net.pelteza.login.ui.screen

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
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

class RegisterTab : Screen {

    /**
     * Disables both buttons while the account is being created, as in SignInTab.
     */
    private var isLoading by mutableStateOf(false)

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow

        Scaffold(
            topBar = {
                Box(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
                    // Pops back to whatever pushed this tab, for example LoginScreen.
                    IconButton(
                        onClick = navigator::pop,
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.arrow_back_24px),
                                contentDescription = null,
                            )
                        },
                    )
                    // The top bar takes its height from this image, capped at 172 dp, plus the
                    // status bar inset.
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
                    Register()
                }
            }
        )
    }

    @Composable
    private fun Register() {
        val navigator = LocalNavigator.currentOrThrow

        // Held with remember, so the typed text is lost if the activity is recreated.
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        var confirmPassword by remember { mutableStateOf("") }

        // The same rules as SignInTab: only non-blank text that fails its check is flagged.
        val emailError by remember { derivedStateOf { email.isNotBlank() && !email.isValidEmail() } }
        // For example "abc" is flagged because 3 < 6, "abcdef" is not, and an empty field is never
        // flagged.
        val passwordError by remember { derivedStateOf { password.isNotBlank() && password.length < 6 } }
        val confirmPasswordError by remember {
            // Reads both fields, so changing the password after the confirmation can raise or
            // clear this error too.
            derivedStateOf { confirmPassword.isNotBlank() && confirmPassword != password }
        }
        // Registering needs every field filled and passing its check.
        val isValid by remember {
            // Unlike the error flags, this is false for an empty password, since 0 < 6. For
            // example password "abcdef" with confirmation "abcdeF" keeps the button disabled until
            // they match.
            derivedStateOf { email.isValidEmail() && password.length >= 6 && confirmPassword == password }
        }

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
        PasswordTextField(
            value = confirmPassword,
            onValueChange = { confirmPassword = it },
            isError = confirmPasswordError,
            label = R.string.prompt_confirm_password,
            errorText = R.string.error_incorrect_confirm_password,
        )

        // Requires the composition's context to be an Activity; only its applicationContext is
        // used, for the failure toast.
        val activity = LocalContext.current as Activity

        Button(
            onClick = {
                isLoading = true
                val applicationContext = activity.applicationContext

                Firebase.auth.createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener { task ->
                        isLoading = false
                        // Firebase runs this listener on the main thread once the request ends
                        // either way, so isLoading is cleared before the result is handled.
                        if (task.isSuccessful) {
                            // Only the outcome is logged, never the email or password.
                            Log.d(key, "createUserWithEmail:success")
                            // The new user is signed in: back to the main screen.
                            navigator.popUntilRoot()
                        } else {
                            // The exception carries Firebase's reason, such as an address already
                            // in use; the user sees only a generic message.
                            Log.w(key, "createUserWithEmail:failure", task.exception)
                            // The application context does not hold on to the activity, which may
                            // have gone by the time the listener runs.
                            applicationContext.longToast(R.string.error_register_failed)
                        }
                    }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            enabled = isValid && !isLoading,
            content = {
                Text(text = stringResource(R.string.action_sign_up))
            },
        )

        // replace swaps this tab for SignInTab on the stack, so going back from sign-in skips
        // registration; the button is disabled while a request is running.
        OutlinedButton(
            onClick = {
                navigator.replace(SignInTab())
            },
            modifier = Modifier
                .padding(top = 42.dp),
            enabled = !isLoading,
            content = {
                Text(text = stringResource(R.string.action_already_own_account))
            },
        )
    }
}
