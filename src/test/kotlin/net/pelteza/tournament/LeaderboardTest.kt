/*
 * Tests the leaderboard's OPR: the screen's empty message and its ranking after matches are
 * imported, Opr.calculate on the same data, and the LUDecomposition and Matrix it builds on. Each
 * alliance score is modelled as the sum of its two teams' contributions. The normal equations AᵀA
 * x = Aᵀb are solved, and the worked numbers in the comments are checked both on screen and
 * directly.
 */
package net.pelteza.tournament

import android.os.Looper
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.pelteza.core.model.match.Alliance
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team
import net.pelteza.tournament.csv.CsvFields
import net.pelteza.tournament.opr.LUDecomposition
import net.pelteza.tournament.opr.Matrix
import net.pelteza.tournament.opr.Opr
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun emptyTournamentShowsMessageThenImportedMatchesAreRankedByOpr() {
        val scenario = launchTournament("leaderboard")
        rule.onNodeWithText("Leaderboard").performClick()
        rule.onNodeWithText("Add matches to see the leaderboard").assertExists()

        // Rows: [1,1,0]=30 [0,1,1]=25 [1,0,1]=20 [1,1,0]=34 [0,1,1]=27 [1,0,1]=18 [1,1,0]=32 [0,1,1]=24,
        // so AᵀA = [[5,3,2],[3,6,3],[2,3,5]], Aᵀb = [134,172,114] and x = [77/6, 115/6, 37/6].
        val csv = CsvFields.MATCH_COLUMNS.joinToString(",") + "\n" +
            "1,101,202,30,202,303,25\n2,101,303,20,101,202,34\n" +
            "3,202,303,27,101,303,18\n4,101,202,32,303,202,24\n"
        rule.importCsv(scenario, "Import matches", csv)
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // 115/6 is 19.1666…, shown with two decimals as 19.17.
            rule.onAllNodesWithText("19.17").fetchSemanticsNodes().isNotEmpty()
        }

        // Ranks descend by score: 202 at 115/6, 101 at 77/6 ≈ 12.83 and 303 at 37/6 ≈ 6.17.
        listOf(Triple("1.", "202", "19.17"), Triple("2.", "101", "12.83"), Triple("3.", "303", "6.17"))
            .forEach { (position, number, score) ->
                rule.onNodeWithText(number).assert(hasText(position)).assert(hasText(score))
            }
    }

    @Test
    fun oprSolvesTheNormalEquationsAndRefusesSingularData() {
        val matches = listOf(
            Match(id = 1, redAlliance = Alliance(101, 202, 30), blueAlliance = Alliance(202, 303, 25)),
            Match(id = 2, redAlliance = Alliance(101, 303, 20), blueAlliance = Alliance(101, 202, 34)),
            Match(id = 3, redAlliance = Alliance(202, 303, 27), blueAlliance = Alliance(101, 303, 18)),
            Match(id = 4, redAlliance = Alliance(101, 202, 32), blueAlliance = Alliance(303, 202, 24)),
        )
        // Only team 101 has a record, so the other teams are ranked with an empty name.
        val ranking = Opr.calculate(matches, listOf(Team(number = 101, name = "Alpha")))
        assertEquals(listOf(202, 101, 303), ranking.map { it.number })
        assertEquals(listOf("", "Alpha", ""), ranking.map { it.name })
        assertArrayEquals(doubleArrayOf(115 / 6.0, 77 / 6.0, 37 / 6.0), ranking.map { it.score }.toDoubleArray(), 1e-9)

        // One match cannot tell alliance partners apart
        val single = listOf(Match(id = 1, redAlliance = Alliance(1, 2, 10), blueAlliance = Alliance(3, 4, 20)))
        // Four teams and only two rows make AᵀA a 4×4 matrix of rank 2, so the solve throws.
        assertThrows(RuntimeException::class.java) { Opr.calculate(single, emptyList()) }
    }

    @Test
    fun luDecompositionPivotsAndLeavesTheMatrixUnchanged() {
        // A zero first pivot needs a row swap; A * [1, 2, 3] = [7, 3, 6]
        val rows = arrayOf(doubleArrayOf(0.0, 2.0, 1.0), doubleArrayOf(1.0, 1.0, 0.0), doubleArrayOf(3.0, 0.0, 1.0))
        val a = Matrix(3, 3).apply { rows.forEachIndexed { i, row -> row.forEachIndexed { j, v -> this[i, j] = v } } }
        // Fills b's single column with 7, 3 and 6.
        val b = Matrix(3, 1).apply { setRows(0, 2, 0, doubleArrayOf(7.0, 3.0, 6.0)) }

        val x = LUDecomposition(a).solve(b)
        assertArrayEquals(doubleArrayOf(1.0, 2.0, 3.0), DoubleArray(3) { x[it, 0] }, 1e-12)
        // The solve must leave a's rows untouched, compared with zero tolerance.
        rows.forEachIndexed { i, row -> assertArrayEquals(row, a.array[i], 0.0) }
        // A fresh 2×2 Matrix cannot be inverted, so inverse throws.
        assertThrows(RuntimeException::class.java) { Matrix(2, 2).inverse() }
    }
}
