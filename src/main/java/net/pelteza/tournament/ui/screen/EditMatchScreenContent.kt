/*
 * Lays out the match editing form as one scrolling column: a match number field, then a red and a
 * blue alliance section, each with a heading, two team fields side by side and a score field.
 * Every field shows the text in its own MutableState and gets a change callback built around that
 * same holder, so edits flow back into the holders the caller passed in. The team list is handed
 * on as a State to each of the four team fields rather than read here. The form only renders and
 * forwards edits; it neither checks nor saves them.
 */
package net.pelteza.tournament.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.pelteza.core.model.team.Team
import net.pelteza.core.ui.NumberField
import net.pelteza.tournament.R

/**
 * Holds the form's state holders. Every field reads from and writes to its own MutableState. teams
 * is only read here and is handed to each of the four team fields.
 */
internal class EditMatchScreenContent(
    private val scrollState: ScrollState,
    private val matchNumber: MutableState<String>,
    private val redScore: MutableState<String>,
    private val blueScore: MutableState<String>,
    private val screen: EditMatchScreen,
    private val redFirstTeam: MutableState<String>,
    private val teams: State<List<Team>>,
    private val redSecondTeam: MutableState<String>,
    private val blueFirstTeam: MutableState<String>,
    private val blueSecondTeam: MutableState<String>
) {
    /**
     * Builds one column: match number, then the red alliance block, then the blue alliance block.
     * Each block has two team fields and a score field.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer 16.dp padding sits outside verticalScroll, so that margin stays fixed while
        // content moves. paddingValues is applied inside the scroll, so that inset scrolls with
        // the fields and the last field can still be scrolled clear of it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(scrollState)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each change callback is remembered with its state holder as the key. Recompositions
            // reuse the same callback object, and a new one is built only if a different holder is
            // passed in. Every field below follows the same pattern.
            NumberField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = matchNumber.value,
                onValueChange = remember(matchNumber) { MatchNumberChange(matchNumber) },
                label = stringResource(R.string.prompt_match_number),
                maxLength = 4,
            )

            // The 24.dp top padding sets each alliance heading apart from the field above it. The
            // red and blue headings differ only in their string and colour resources.
            Text(
                modifier = Modifier
                    .padding(top = 24.dp),
                text = stringResource(R.string.red_alliance),
                color = colorResource(R.color.alliance_red),
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
            )

            // Both team fields are weighted, so the row stretches to the column's full width even
            // without fillMaxWidth.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both team fields in the row take weight(1f). After the 8.dp spacer, they split
                // the remaining width equally.
                screen.TeamField(
                    value = redFirstTeam.value,
                    onValueChange = remember(redFirstTeam) { RedFirstTeamChange(redFirstTeam) },
                    label = stringResource(R.string.prompt_first_team),
                    modifier = Modifier
                        .weight(1f),
                    teams = teams,
                )

                Spacer(
                    modifier = Modifier
                        .width(8.dp),
                )

                // Red and blue use the same first and second team prompts. The section headings
                // and colours are what tell the two alliances apart.
                screen.TeamField(
                    value = redSecondTeam.value,
                    onValueChange = remember(redSecondTeam) { RedSecondTeamChange(redSecondTeam) },
                    label = stringResource(R.string.prompt_second_team),
                    modifier = Modifier
                        .weight(1f),
                    teams = teams,
                )
            }
            // The score is kept as raw text in redScore, just as the match number is kept in
            // matchNumber.
            NumberField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                value = redScore.value,
                onValueChange = remember(redScore) { RedScoreChange(redScore) },
                label = stringResource(R.string.prompt_score),
                maxLength = 4,
            )

            // Mirrors the red section above, and only the resources and state holders differ. A
            // layout change to one alliance therefore normally needs the same change in the other.
            Text(
                modifier = Modifier
                    .padding(top = 24.dp),
                text = stringResource(R.string.blue_alliance),
                color = colorResource(R.color.alliance_blue),
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
            )

            // Same Top alignment and Start arrangement as the red row. The arrangement has no
            // visible effect once the weighted children take all the width.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // teams is passed as the State object itself, so this content never reads its
                // value, and a change in the team list does not by itself recompose this function.
                screen.TeamField(
                    value = blueFirstTeam.value,
                    onValueChange = remember(blueFirstTeam) { BlueFirstTeamChange(blueFirstTeam) },
                    label = stringResource(R.string.prompt_first_team),
                    modifier = Modifier
                        .weight(1f),
                    teams = teams,
                )

                // Same fixed 8.dp gap as the red row, so the blue team fields line up with the red
                // ones above.
                Spacer(
                    modifier = Modifier
                        .width(8.dp),
                )

                screen.TeamField(
                    value = blueSecondTeam.value,
                    onValueChange = remember(blueSecondTeam) { BlueSecondTeamChange(blueSecondTeam) },
                    label = stringResource(R.string.prompt_second_team),
                    modifier = Modifier
                        .weight(1f),
                    teams = teams,
                )
            }
            // The blue score field is the last child, so the paddingValues applied inside the
            // scroll sit below it. Its maxLength of 4 matches the red score and match number
            // fields.
            NumberField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                value = blueScore.value,
                onValueChange = remember(blueScore) { BlueScoreChange(blueScore) },
                label = stringResource(R.string.prompt_score),
                maxLength = 4,
            )
        }
    }
}
