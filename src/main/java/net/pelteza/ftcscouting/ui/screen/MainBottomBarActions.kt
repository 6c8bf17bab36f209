/*
 * Adds three icon buttons to the main screen's bottom bar: one opens a dialog that collects a
 * tournament name, and the others launch the account and about activities. The dialog's open flag
 * and the typed name live in remembered state, so they survive recomposition but reset if the bar
 * leaves the composition.
 */
package net.pelteza.ftcscouting.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import net.pelteza.core.extensions.startActivity
import net.pelteza.ftcscouting.R
import net.pelteza.ftcscouting.ui.activity.AboutActivity
import net.pelteza.login.ui.activity.AccountActivity

/**
 * The main screen's bar: create a tournament (a name, then [onCreateTournament]), Account and About.
 */
@Composable
fun RowScope.MainBottomBarActions(onCreateTournament: (name: String) -> Unit) {
    val context = LocalContext.current
    var showDialog by remember { mutableStateOf(false) }
    // Cancel and dismiss keep the typed name, so reopening the dialog shows it again; only a
    // confirmed create clears it.
    var name by remember { mutableStateOf("") }

    // Tapping Add only opens the dialog; nothing is created until the dialog is confirmed.
    IconButton(onClick = { showDialog = true }) {
        Icon(Icons.Default.Add, contentDescription = stringResource(R.string.action_create_tournament))
    }
    // Account and About open as separate activities, started from the composition's context.
    IconButton(onClick = { context.startActivity<AccountActivity>() }) {
        Icon(Icons.Default.AccountCircle, contentDescription = stringResource(R.string.title_account))
    }
    IconButton(onClick = { context.startActivity<AboutActivity>() }) {
        Icon(Icons.Default.Info, contentDescription = stringResource(R.string.title_about))
    }

    if (showDialog) {
        // Create stays disabled while the name is empty or only spaces. The name is trimmed before
        // it is passed on, so "  Finals " arrives as "Finals"; then the field is cleared and the
        // dialog closes.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(
                    enabled = name.isNotBlank(),
                    onClick = {
                        onCreateTournament(name.trim())
                        name = ""
                        showDialog = false
                    },
                ) {
                    Text(stringResource(R.string.action_create))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    // Cancel uses the platform's own localised string.
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.action_create_tournament)) },
            text = {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text(stringResource(R.string.title_tournament_name)) },
                    singleLine = true,
                )
            },
        )
    }
}
