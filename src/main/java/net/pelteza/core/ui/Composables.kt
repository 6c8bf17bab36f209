/*
 * Single-line numeric text field that hands edits to the caller, ignores edits past a length
 * limit, and shows an error icon and message when the text is not a valid Int.
 */
package net.pelteza.core.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import net.pelteza.core.R

@Composable
fun NumberField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String?,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Next,
) {
    // Empty text is not an error, and "-5" parses, but "12a" or "3000000000" (beyond Int range)
    // fails.
    val isError = value.isNotEmpty() && value.toIntOrNull() == null
    // An edit longer than maxLength is dropped rather than cut, so the caller's state keeps its
    // previous value; the label slot stays empty when label is null.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        label = label?.let { { Text(text = it) } },
        trailingIcon = {
            if (isError) Icon(
                painter = painterResource(id = R.drawable.ic_error_outline),
                contentDescription = "error",
                tint = MaterialTheme.colorScheme.error
            )
        },
        supportingText = {
            if (isError) Text(text = stringResource(R.string.error_invalid_number))
        },
        isError = isError,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction,
        ),
        singleLine = true
    )
}
