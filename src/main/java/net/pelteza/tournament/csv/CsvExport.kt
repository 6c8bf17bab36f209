/*
 * Turns teams, matches and ranked teams into CSV text. Each export maps every item to one row of
 * values, puts the matching CsvFields header row at index 0, and writes all rows as one string
 * with kotlin-csv's writer. CsvImport then reads teams and matches back by those header names.
 */
package net.pelteza.tournament.csv

import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.RankedTeam
import net.pelteza.core.model.team.Team

object CsvExport {

    fun exportTeams(teamList: List<Team>): String {
        return teamList.map { team ->
            listOf(
                team.number,
                team.name,
                team.autonomousScore,
                team.teleOpScore,
                team.colorMark.toString(),
                team.startZone.toString(),
                team.notes
            )
        }
            .toMutableList()
            .also {
                // The header goes first, so two teams give three rows: the header, then both teams
                // in list order.
                it.add(0, CsvFields.TEAM_COLUMNS)
            }
            .let { csvWriter().writeAllAsString(it) }
    }

    fun exportMatches(matchList: List<Match>): String {
        return matchList.map { match ->
            listOf<Any>(
                match.id,
                match.redAlliance.firstTeam,
                match.redAlliance.secondTeam,
                match.redAlliance.score,
                match.blueAlliance.firstTeam,
                match.blueAlliance.secondTeam,
                match.blueAlliance.score
            )
        }
            .toMutableList()
            .also {
                // Match rows hold the id, then each alliance's two teams and its score, red before
                // blue, in MATCH_COLUMNS order.
                it.add(0, CsvFields.MATCH_COLUMNS)
            }
            .let { csvWriter().writeAllAsString(it) }
    }

    fun exportOpr(powerList: List<RankedTeam>): String {
        return powerList.map { team ->
            listOf(
                team.number,
                team.name,
                team.score
            )
        }
            .toMutableList()
            .also {
                it.add(0, CsvFields.LEADERBOARD_COLUMNS)
            }
            .let { csvWriter().writeAllAsString(it) }
    }
}
