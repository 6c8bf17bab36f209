/*
 * Enumerates marker colors, each carrying a color resource, a string label resource and a display
 * name from toString. Parcels store the constant's name and rebuild it with valueOf, while
 * fromString parses display text regardless of case.
 */
package net.pelteza.core.model.enums

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import net.pelteza.core.R

enum class ColorMark : Parcelable {

    DEFAULT {
        // DEFAULT takes the platform gray rather than a color defined in this module.
        override val colorResource get() = android.R.color.darker_gray
        override val labelResource get() = R.string.color_default
        override fun toString() = "Default"
    },
    RED {
        override val colorResource get() = R.color.marker_red
        override val labelResource get() = R.string.color_red
        override fun toString() = "Red"
    },
    BLUE {
        override val colorResource get() = R.color.marker_blue
        override val labelResource get() = R.string.color_blue
        override fun toString() = "Blue"
    },
    GREEN {
        override val colorResource get() = R.color.marker_green
        override val labelResource get() = R.string.color_green
        override fun toString() = "Green"
    },
    YELLOW {
        override val colorResource get() = R.color.marker_yellow
        override val labelResource get() = R.string.color_yellow
        override fun toString() = "Yellow"
    };


    abstract val colorResource: Int
    abstract val labelResource: Int


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name (e.g. RED), not toString's "Red", so valueOf in
        // createFromParcel finds it.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ColorMark> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<ColorMark?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorMark> = Creator()

        /**
         * Lowercasing with Locale.ROOT keeps parsing the same in every locale, so "GREEN" or
         * "Green" give GREEN; any other text throws IllegalArgumentException.
         */
        fun fromString(colorMarker: String) = when (colorMarker.toLowerCase(Locale.ROOT)) {
            "default" -> DEFAULT
            "red" -> RED
            "blue" -> BLUE
            "green" -> GREEN
            "yellow" -> YELLOW
            else -> throw IllegalArgumentException("Invalid ColorMark: $colorMarker")
        }
    }
}
