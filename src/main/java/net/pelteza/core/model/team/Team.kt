/*
 * A Room row and Firebase node for one team scouted at a tournament, with its scores, colour mark,
 * start zone and notes; teams sort by team number.
 */
package net.pelteza.core.model.team

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.firebase.database.Exclude
import kotlinx.parcelize.Parcelize
import net.pelteza.core.model.DatabaseClass
import net.pelteza.core.model.enums.ColorMark
import net.pelteza.core.model.enums.StartZone

@Parcelize
@Entity(tableName = "teams")
data class Team(
    @PrimaryKey
    @get:Exclude
    override val key: String = "",
    val tournamentKey: String = "",
    val number: Int = 0,
    val name: String? = null,
    val autonomousScore: Int = 0,
    val teleOpScore: Int = 0,
    val colorMark: ColorMark = ColorMark.DEFAULT,
    val startZone: StartZone = StartZone.NONE,
    val notes: String? = null,
) : DatabaseClass<Team>, Parcelable {

    /**
     * The team number as text, as the search and the match filter compare it.
     */
    @get:Exclude
    val id: String
        get() = number.toString()

    override fun copyWithKey(newKey: String): Team = copy(key = newKey)

    /**
     * Compares the numbers as integers, so team 9 sorts before team 10, whereas comparing the id
     * strings would put "10" first.
     */
    override fun compareTo(other: Team): Int = number.compareTo(other.number)
}
