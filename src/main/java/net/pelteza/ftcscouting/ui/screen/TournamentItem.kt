/*
 * Renders one tournament as a clickable list row with a trailing delete button that opens a
 * confirmation dialog. Deletion reaches the caller through onDeleteClick only after Delete is
 * tapped; dismissing or cancelling just hides the dialog.
 */
package net.pelteza.ftcscouting.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.firebase.ktx.Firebase
import net.pelteza.core.firebase.isLoggedIn
import net.pelteza.core.model.Tournament
import net.pelteza.ftcscouting.R

/**
 * A tournament row: a tap opens it, the delete button asks before deleting it.
 */
@Composable
fun TournamentItem(
    tournament: Tournament,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // Remembered per row, so each row keeps its own dialog state.
    var showDialog by remember { mutableStateOf(false) }

    // The row's click and the delete button are separate targets, so tapping the icon does not
    // trigger onClick.
    ListItem(
        modifier = Modifier.clickable(onClick = onClick),
        headlineContent = { Text(tournament.name) },
        trailingContent = {
            IconButton(onClick = { showDialog = true }) {
                Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.action_delete_tournament))
            }
        },
    )

    // The description is chosen from Firebase.isLoggedIn when the dialog composes. It is a plain
    // read, not observed state, so signing in while the dialog is open does not change the text.
    if (showDialog) {
        // The dialog is hidden before onDeleteClick runs, so it is gone even if the caller removes
        // this row at once.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showDialog = false
                    onDeleteClick()
                }) {
                    Text(stringResource(R.string.action_delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.delete_tournament)) },
            text = {
                Text(
                    stringResource(
                        if (Firebase.isLoggedIn) R.string.delete_tournament_desc
                        else R.string.delete_tournament_desc_offline
                    )
                )
            },
        )
    }
}
