/*
 * Parcelable alliance of two team numbers and a score, all defaulting to 0; Creator reads the
 * three ints back in the same order writeToParcel writes them.
 */
package net.pelteza.core.model.match

import android.os.Parcel
import android.os.Parcelable

data class Alliance(
        val firstTeam: Int = 0,
        val secondTeam: Int = 0,
        val score: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.firstTeam)
        parcel.writeInt(this.secondTeam)
        parcel.writeInt(this.score)
    }

    override fun describeContents(): Int = 0

    /**
     * True if either slot matches; with both slots at their default, containsTeam(0) returns true.
     */
    fun containsTeam(teamNumber: Int): Boolean {
        return teamNumber == firstTeam || teamNumber == secondTeam
    }

    class Creator : Parcelable.Creator<Alliance> {
        override fun createFromParcel(parcel: Parcel) = Alliance(parcel.readInt(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int): Array<Alliance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Alliance> = Creator()
    }
}
