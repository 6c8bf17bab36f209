/*
 * Adds Context helpers to start an activity by type, show toasts, check for a usable network, and
 * read Parcelable extras on any API level.
 */
package net.pelteza.core.extensions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Parcelable
import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The reified type lets callers write startActivity<SomeActivity>() with no Class argument.
 */
internal inline fun <reified T : Activity> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

internal fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

internal fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

internal fun Context.longToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}


/**
 * Returns false when the connectivity service, active network or its capabilities are missing;
 * otherwise true only for Wi-Fi, cellular, Ethernet or Bluetooth transports.
 */
internal fun Context.isNetworkAvailable(): Boolean {
    val cm = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
        ?: return false

    val activeNetwork = cm.activeNetwork ?: return false
    val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
}

internal inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    // Typed getParcelableExtra exists from API 33; older versions use the untyped call with a safe
    // cast, so a wrong type gives null.
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(key) as? T
    }
}
