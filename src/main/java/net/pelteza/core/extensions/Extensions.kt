package net.pelteza.core.extensions

import android.util.Patterns

internal fun String.isValidEmail(): Boolean {
    // Blank strings are rejected before the pattern is tried.
    return this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Returns the string as an Int number if possible, or the specified [or] value otherwise.
 */
internal fun String.toIntOrElse(or: Int = 0): Int {
    // Non-numeric or overflowing text falls back, so "12a" or "99999999999" gives 0 by default.
    return try {
        toInt()
    } catch (e: NumberFormatException) {
        or
    }
}
