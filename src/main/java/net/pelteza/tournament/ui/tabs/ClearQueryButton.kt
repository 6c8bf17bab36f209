/*
 * Shows a clear icon button only while the search query has a non-blank name; tapping it blanks
 * the name and keeps every other query field.
 */
package net.pelteza.tournament.ui.tabs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import net.pelteza.tournament.ui.model.TeamSearchQuery

internal class ClearQueryButton(private val query: MutableState<TeamSearchQuery>) {

    @Composable
    operator fun invoke() {
        val name = query.value.name

        if (name.isNotBlank()) {
            // Keyed on the state object, so the click lambda is reused across recompositions until
            // a different state is passed.
            IconButton(onClick = remember(query) {
                {
                    query.value = query.value.copy(name = "")
                }
            }) {
                Icon(Icons.Default.Clear, contentDescription = null)
            }
        }
    }
}
