package net.pelteza.core.firebase

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

/**
 * True while a user is signed in.
 */
val Firebase.isLoggedIn: Boolean
    get() = auth.currentUser != null
