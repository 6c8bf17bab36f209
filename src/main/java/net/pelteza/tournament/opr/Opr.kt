/*
 * Turns match results into one rating per team. calculate writes one row per alliance and one
 * column per team, solves the normal equations with Matrix transpose, product and inverse, and
 * pairs each column's rating with its team number and name.
 */
package net.pelteza.tournament.opr

import net.pelteza.core.model.match.Match
import net.pelteza.core.model.team.RankedTeam
import net.pelteza.core.model.team.Team

object Opr {

    /**
     * Offensive power rating of every team number in [matches]: each alliance's score is taken as
     * the sum of its two teams' ratings, solved by least squares (AᵀA x = Aᵀb). Names come from
     * [teams], "" when unknown; the list is sorted highest first. Throws RuntimeException when the
     * matches cannot tell the teams apart (a singular AᵀA).
     */
    fun calculate(matches: List<Match>, teams: List<Team>): List<RankedTeam> {
        val alliances = matches.flatMap { listOf(it.redAlliance, it.blueAlliance) }
        // The order of numbers fixes the columns, so ratings[i] belongs to numbers[i] in the
        // pairing below.
        val numbers = alliances.flatMap { listOf(it.firstTeam, it.secondTeam) }.distinct()

        // One row per alliance, one column per team
        val a = Matrix(alliances.size, numbers.size)
        val b = DoubleArray(alliances.size)
        alliances.forEachIndexed { row, alliance ->
            a[row, numbers.indexOf(alliance.firstTeam)] += 1.0
            // This uses += so that a team entered twice in one alliance counts 2.0. An alliance of
            // 5 and 9 scoring 40 gives 1.0 in both columns and b = 40.
            a[row, numbers.indexOf(alliance.secondTeam)] += 1.0
            b[row] = alliance.score.toDouble()
        }

        val transposed = a.transpose()
        val ratings = (transposed * a).inverse() * (transposed * b)

        return numbers.mapIndexed { i, number ->
            RankedTeam(
                number = number,
                name = teams.find { it.number == number }?.name.orEmpty(),
                score = ratings[i]
            )
        }.sortedDescending()
    }
}
