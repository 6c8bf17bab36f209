/*
 * Team with a required name and a score; sorting orders teams ascending by score alone, so 2.5
 * comes before 3.0.
 */
package net.pelteza.core.model.team

data class RankedTeam(
    override val number: Int,
    override val name: String,
    val score: Double
) : BaseTeam(number, name), Comparable<RankedTeam> {

    override fun compareTo(other: RankedTeam): Int {
        return score.compareTo(other.score)
    }
}
