/*
 * Parses CSV text back into Team and Match lists. Each import reads the first row as a header and
 * finds every field by its CsvFields column name. Each field goes through unquote, and numbers are
 * converted with toInt. The column names must therefore match what CsvExport writes.
 */
package net.pelteza.tournament.csv

import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.enums.StartZone
import net.pelteza.core.model.match.Alliance
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.Team

object CsvImport {

    /**
     * If a row lacks a numeric column, unquote turns it into an empty string. toInt then throws
     * NumberFormatException, which ends the whole import.
     */
    fun importTeams(content: String): List<Team> {
        return csvReader().readAllWithHeader(content)
            .map { map ->
                Team(
                    "",
                    "",
                    unquote(map[CsvFields.TEAM_COLUMNS[0]]).toInt(),
                    unquote(map[CsvFields.TEAM_COLUMNS[1]]),
                    unquote(map[CsvFields.TEAM_COLUMNS[2]]).toInt(),
                    unquote(map[CsvFields.TEAM_COLUMNS[3]]).toInt(),
                    ColorMark.fromString(unquote(map[CsvFields.TEAM_COLUMNS[4]])),
                    StartZone.fromString(unquote(map[CsvFields.TEAM_COLUMNS[5]])),
                    map[CsvFields.TEAM_COLUMNS[6]]?.trim(*charArrayOf())?.ifBlank { null }
                )
            }
    }

    // A missing value becomes an empty string
    private fun unquote(value: String?): String {
        return value?.trim(*charArrayOf()) ?: ""
    }

    /**
     * Columns 1 to 3, which CsvExport fills from the red alliance, build the first Alliance, and
     * columns 4 to 6 build the second.
     */
    fun importMatch(content: String): List<Match> {
        return csvReader().readAllWithHeader(content)
            .map { map ->
                Match(
                    "",
                    "",
                    unquote(map[CsvFields.MATCH_COLUMNS[0]]).toInt(),
                    Alliance(
                        unquote(map[CsvFields.MATCH_COLUMNS[1]]).toInt(),
                        unquote(map[CsvFields.MATCH_COLUMNS[2]]).toInt(),
                        unquote(map[CsvFields.MATCH_COLUMNS[3]]).toInt()
                    ),
                    Alliance(
                        unquote(map[CsvFields.MATCH_COLUMNS[4]]).toInt(),
                        unquote(map[CsvFields.MATCH_COLUMNS[5]]).toInt(),
                        unquote(map[CsvFields.MATCH_COLUMNS[6]]).toInt()
                    )
                )
            }
    }
}
