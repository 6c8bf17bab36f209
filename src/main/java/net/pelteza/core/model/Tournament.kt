/*
 * Room-stored tournament record whose key getter is excluded from Firebase serialization, so
 * copyWithKey supplies the key separately.
 */
package net.pelteza.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.firebase.database.Exclude

@Entity(tableName = "tournaments")
data class Tournament(
        @PrimaryKey
        @get:Exclude
        override val key: String,
        val name: String
) : DatabaseClass<Tournament> {

    override fun copyWithKey(newKey: String): Tournament {
        return this.copy(key = newKey)
    }

    /**
     * Orders by name only, case-sensitively; two tournaments with equal names compare as 0 even if
     * their keys differ.
     */
    override operator fun compareTo(other: Tournament): Int = this.name.compareTo(other.name)

}
