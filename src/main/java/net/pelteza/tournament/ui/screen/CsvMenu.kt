/*
 * Builds the tournament's CSV menu around the shared TournamentViewModel. It collects the live
 * teams and matches. When an export item is clicked, it turns them into text with CsvExport, or
 * Opr for the leaderboard, and hands the text to a create-document launcher that writes the chosen
 * file. Import items open a text file, parse it with CsvImport and send each row to the view model
 * under this tournament's key. Launchers must be registered during composition, so all three are
 * created before the menu.
 */
package net.pelteza.tournament.ui.screen

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import net.pelteza.core.ui.LocalSnackbarHostState
import net.pelteza.tournament.R
import net.pelteza.tournament.csv.CsvExport
import net.pelteza.tournament.csv.CsvImport
import net.pelteza.tournament.opr.Opr
import net.pelteza.tournament.viewmodel.TournamentViewModel

/**
 * The tournament's more-options menu: exports teams, matches or the leaderboard to a CSV file the
 * user creates, and imports teams or matches from a CSV file into this tournament. Its messages go
 * to [LocalSnackbarHostState].
 */
@Composable
internal fun CsvMenu(expanded: Boolean, onDismissRequest: () -> Unit) {
    val viewModel = viewModel<TournamentViewModel>()
    val context = LocalContext.current
    val snackbarHostState = LocalSnackbarHostState.current
    val scope = rememberCoroutineScope()

    // Both lists start empty, so a click before the first emission works on no teams or matches.
    val teams by viewModel.teamsFlow.collectAsState(initial = emptyList())
    val matches by viewModel.matchesFlow.collectAsState(initial = emptyList())

    fun showMessage(id: Int) {
        // The scope belongs to this composable, so a message still showing is cancelled if CsvMenu
        // leaves the composition.
        scope.launch { snackbarHostState.showSnackbar(context.getString(id)) }
    }

    // The CSV text is made when the item is clicked and written once the file is created
    var exportContent by rememberSaveable { mutableStateOf<String?>(null) }
    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/csv")
    ) { uri ->
        val content = exportContent
        // The text is cleared before writing, so it is used at most once and is dropped when the
        // picker is cancelled and uri is null.
        exportContent = null
        if (uri != null && content != null) {
            try {
                // A null stream becomes an exception that is caught below. use closes the stream
                // even when write fails, and toByteArray encodes as UTF-8.
                checkNotNull(context.contentResolver.openOutputStream(uri)).use {
                    it.write(content.toByteArray())
                }
                showMessage(R.string.csv_saved_successfully)
            } catch (e: Exception) {
                showMessage(R.string.spreadsheet_error)
            }
        }
    }

    fun export(fileName: String, content: String) {
        exportContent = content
        // The content must be stored before launch, because the result callback reads
        // exportContent.
        exportLauncher.launch(fileName)
    }

    // Every row is read before any is saved, so a file with one bad value imports nothing
    fun <T> importRows(uri: Uri?, read: (String) -> List<T>, save: (T) -> Unit) {
        // A cancelled picker gives a null uri, and nothing is imported.
        if (uri == null) return
        val rows = try {
            checkNotNull(context.contentResolver.openInputStream(uri)).bufferedReader().use {
                // Parsing runs inside use, so the reader is closed whether read returns or throws,
                // and any failure shows the error message.
                read(it.readText())
            }
        } catch (e: Exception) {
            showMessage(R.string.spreadsheet_error)
            return
        }
        rows.forEach(save)
    }

    val importTeamsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        importRows(uri, CsvImport::importTeams) {
            // The row's tournamentKey is replaced by the open tournament's, so every row is stored
            // in this tournament.
            viewModel.updateTeam(it.copy(tournamentKey = viewModel.tournamentKey))
        }
    }
    val importMatchesLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        importRows(uri, CsvImport::importMatch) {
            viewModel.updateMatch(it.copy(tournamentKey = viewModel.tournamentKey))
        }
    }

    DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest) {
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.csv_export_teams)) },
            onClick = {
                onDismissRequest()
                export("teams.csv", CsvExport.exportTeams(teams))
            }
        )
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.csv_export_matches)) },
            onClick = {
                onDismissRequest()
                export("matches.csv", CsvExport.exportMatches(matches))
            }
        )
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.csv_export_leaderboard)) },
            onClick = {
                onDismissRequest()
                val ranking = try {
                    // The ranking is computed before the checks below, and a RuntimeException,
                    // such as from a singular system, becomes null.
                    Opr.calculate(matches, teams)
                } catch (e: RuntimeException) {
                    null
                }
                when {
                    // Empty matches are checked first, so that case shows its own message whatever
                    // calculate returned.
                    matches.isEmpty() -> showMessage(R.string.opr_error_no_matches)
                    ranking == null -> showMessage(R.string.opr_error_data)
                    else -> export("leaderboard.csv", CsvExport.exportOpr(ranking))
                }
            }
        )
        HorizontalDivider()
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.csv_import_teams)) },
            onClick = {
                onDismissRequest()
                importTeamsLauncher.launch(arrayOf("text/*"))
            }
        )
        DropdownMenuItem(
            text = { Text(text = stringResource(R.string.csv_import_matches)) },
            onClick = {
                onDismissRequest()
                importMatchesLauncher.launch(arrayOf("text/*"))
            }
        )
    }
}
