/*
 * Shows a team-number input with a dropdown of the teams whose number begins with the typed text,
 * laid out inside an exposed dropdown menu box. Edits to the field go through
 * TeamFieldValueChange, which is given the shared expanded state. The menu is visible only while
 * expanded is true and the value is not blank. Choosing a team passes its number to onValueChange
 * and then clears expanded.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.window.PopupProperties
import net.pelteza.core.model.team.Team
import net.pelteza.core.ui.NumberField

internal class TeamFieldMenuBox(
    private val modifier: Modifier,
    private val label: String?,
    private val value: String,
    private val expanded: MutableState<Boolean>,
    private val teams: State<List<Team>?>,
    private val onValueChange: (newValue: String) -> Unit
) {

    /**
     * Must be called with the enclosing box scope, because menuAnchor and exposedDropdownSize are
     * only available inside it.
     */
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        NumberField(
            label = label,
            value = value,
            onValueChange = remember(onValueChange, expanded) { TeamFieldValueChange(onValueChange, expanded) },
            modifier = with(scope) { modifier.menuAnchor() },
            imeAction = ImeAction.Done,
        )

        // A non-focusable popup leaves input focus on the number field, so typing can continue
        // while the list is open.
        DropdownMenu(
            expanded = expanded.value && value.isNotBlank(),
            onDismissRequest = remember(expanded) { CloseTeamMenu(expanded) },
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = false,
                dismissOnClickOutside = true
            ),
            modifier = with(scope) { Modifier.exposedDropdownSize() }
        ) {
            val teamsMatchingNumber = remember { mutableStateOf<List<Team>>(emptyList()) }

            // Keep only the teams whose number starts with the typed value
            LaunchedEffect(teams.value, value) {
                // A null team list filters as empty; with value "1" and teams numbered 12, 21 and
                // 105, only 12 and 105 remain.
                teamsMatchingNumber.value = teams.value.orEmpty().filter { team ->
                    team.number.toString().startsWith(value)
                }
            }

            teamsMatchingNumber.value.forEach { teamData ->
                val titleName = teamData.name?.let { " - $it" } ?: ""

                DropdownMenuItem(
                    text = { Text("${teamData.number}$titleName") },
                    onClick = remember(onValueChange, teamData, expanded) {
                        {
                            onValueChange(teamData.number.toString())
                            // Clearing expanded after the value update hides the menu once a team
                            // is picked.
                            expanded.value = false
                        }
                    },
                    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                )
            }
        }
    }
}
