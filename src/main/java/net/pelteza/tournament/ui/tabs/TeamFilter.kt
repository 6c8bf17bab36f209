/*
 * Provides a single-line search field with a number keyboard and a search action key. Typed text
 * goes straight to onQueryChange, and the caller owns the query value and passes it back in.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.pelteza.tournament.R

/**
 * The matches tab's filter: a match number prefix or a team's exact number.
 */
@Composable
internal fun TeamFilter(teamQuery: String, onQueryChange: (String) -> Unit) {
    // KeyboardType.Number only requests a numeric soft keyboard and does not filter the text, so
    // onQueryChange may still receive any characters.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        value = teamQuery,
        onValueChange = onQueryChange,
        label = { Text(text = stringResource(R.string.action_search)) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        trailingIcon = {
            if (teamQuery.isNotEmpty()) {
                // The clear button appears only while the text is non-empty. It clears the text
                // through the same onQueryChange callback, so the caller sees an empty string like
                // any other edit.
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Search,
        ),
        singleLine = true
    )
}
