/*
 * Enumerates starting zones with display names; parceling writes the constant name and rebuilds it
 * with valueOf, and fromString maps text regardless of case.
 */
package net.pelteza.core.model.enums

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class StartZone : Parcelable {

    NONE {
        override fun toString() = "None"
    },

    LEFT {
        override fun toString() = "Left"
    },

    RIGHT {
        override fun toString() = "Right"
    };


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<StartZone> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<StartZone?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartZone> = Creator()

        /**
         * "LEFT" and "Left" both give LEFT; any other text, empty included, throws
         * IllegalArgumentException.
         */
        fun fromString(zone: String) = when (zone.toLowerCase(Locale.ROOT)) {
            "none" -> NONE
            "left" -> LEFT
            "right" -> RIGHT
            else -> throw IllegalArgumentException("Invalid StartZone: $zone")
        }
    }
}
