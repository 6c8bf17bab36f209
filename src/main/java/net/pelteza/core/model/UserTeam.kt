/*
 * Parcelable pairing of a team id and team name, where the defaults -1 and empty name mark an
 * unset team, which isEmpty and isNullOrEmpty detect.
 */
package net.pelteza.core.model

import android.os.Parcel
import android.os.Parcelable

data class UserTeam(val id: Int = -1, val teamName: String = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.teamName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UserTeam> {
        /**
         * Reads fields in the order writeToParcel wrote them, id then name; the !! throws if a
         * null string comes back.
         */
        override fun createFromParcel(parcel: Parcel) = UserTeam(parcel.readInt(), parcel.readString()!!)
        override fun newArray(size: Int): Array<UserTeam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTeam> = Creator()
    }
}

/**
 * Both fields must hold their defaults, e.g. id 5 with an empty name is not empty.
 */
fun UserTeam.isEmpty(): Boolean = this.id == -1 && this.teamName.isEmpty()

fun UserTeam?.isNullOrEmpty(): Boolean = this == null || this.isEmpty()
