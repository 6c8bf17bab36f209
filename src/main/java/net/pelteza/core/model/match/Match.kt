/*
 * A Room row and Firebase node for one match of a tournament, holding a red and a blue alliance;
 * matches sort by match number, and a copy can be given a new key. Each alliance's fields are
 * stored as columns with a red_ or blue_ prefix in the matches table.
 */
package net.pelteza.core.model.match

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.firebase.database.Exclude
import kotlinx.parcelize.Parcelize
import net.pelteza.core.model.DatabaseClass

/**
 * [id] is the match number.
 */
@Parcelize
@Entity(tableName = "matches")
data class Match(
    @PrimaryKey
    @get:Exclude
    override val key: String = "",
    val tournamentKey: String = "",
    val id: Int = 0,
    @Embedded(prefix = "red_")
    val redAlliance: Alliance = Alliance(),
    @Embedded(prefix = "blue_")
    val blueAlliance: Alliance = Alliance(),
) : DatabaseClass<Match>, Parcelable {

    /**
     * Runs [action] on the red, then the blue alliance, and tells whether [default] or any
     * of the calls was true.
     */
    inline fun forEachAlliance(default: Boolean, action: (alliance: Alliance) -> Boolean): Boolean {
        var result = default
        for (alliance in arrayOf(redAlliance, blueAlliance)) {
            // The action is called before the || test, so both alliances are always visited even
            // after a true. For example, with default false, red returning true and blue false,
            // both calls run and the result is true.
            result = action(alliance) || result
        }
        return result
    }

    override fun copyWithKey(newKey: String): Match = copy(key = newKey)

    override fun compareTo(other: Match): Int = id.compareTo(other.id)
}
