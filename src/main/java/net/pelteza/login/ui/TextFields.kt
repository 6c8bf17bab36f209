/*
 * Provides the outlined email and password fields used by the account forms. Each field is
 * controlled by its caller, which owns the text and the error flag; the field shows the value it
 * is given and reports edits through onValueChange. When the flag is set, the field takes its
 * error colours and the supporting line below it shows the error message.
 */
package net.pelteza.login.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import net.pelteza.login.R

@Composable
fun EmailTextField(
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
) {
    // singleLine keeps Enter from adding a newline, so the keyboard offers Next, and the Email
    // keyboard type brings up a layout suited to addresses.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(R.string.prompt_email)) },
        leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
        supportingText = {
            if (isError) Text(text = stringResource(R.string.error_invalid_email))
        },
        isError = isError,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}

/**
 * [label] and [errorText] default to the password's own; the confirmation field passes its own.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    @StringRes label: Int = R.string.prompt_password,
    @StringRes errorText: Int = R.string.error_invalid_password,
) {
    // Only the display is masked: value and onValueChange still carry the plain text. The
    // supporting slot is always given, but stays empty unless isError is set.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(text = stringResource(label)) },
        leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
        supportingText = {
            if (isError) Text(text = stringResource(errorText))
        },
        isError = isError,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}
