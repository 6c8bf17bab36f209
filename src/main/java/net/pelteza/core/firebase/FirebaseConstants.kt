/*
 * Holds the web client ID as a compile-time string constant.
 */
package net.pelteza.core.firebase

object FirebaseConstants {
    const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
}
