// Stand-in for Firebase Auth's FirebaseAuth (not served here): accounts kept in memory, tasks complete at once.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseAuth private constructor() {

    private class Account(val user: FirebaseUser, val password: String)

    /** Accounts by email, lower-cased as Firebase matches emails without regard to case. */
    private val accounts = HashMap<String, Account>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /** Like Firebase, throws at once for an empty email or password. */
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        require(email.isNotEmpty() && password.isNotEmpty()) { "Given String is empty or null" }
        val account = synchronized(accounts) { accounts[email.lowercase()] }
            ?: return Task.failure(IllegalArgumentException("There is no user record corresponding to this identifier."))
        // A wrong password gives FirebaseAuthInvalidCredentialsException in Firebase, but a plain
        // IllegalArgumentException here.
        if (account.password != password) {
            return Task.failure(IllegalArgumentException("The password is invalid."))
        }
        currentUser = account.user
        return Task.success(AuthResult(account.user))
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // Unlike Firebase, empty or short passwords pass, and a taken email fails with
        // IllegalStateException, not FirebaseAuthUserCollisionException.
        val user = synchronized(accounts) {
            if (email.lowercase() in accounts) null
            else FirebaseUser(UUID.randomUUID().toString().replace("-", ""), email)
                .also { accounts[email.lowercase()] = Account(it, password) }
        } ?: return Task.failure(IllegalStateException("The email address is already in use by another account."))
        currentUser = user
        return Task.success(AuthResult(user))
    }

    /** Sends nothing: succeeds for a known account, fails for an unknown one. */
    fun sendPasswordResetEmail(email: String): Task<Void> {
        val known = synchronized(accounts) { email.lowercase() in accounts }
        return if (known) Task.success(null)
        else Task.failure(IllegalArgumentException("There is no user record corresponding to this identifier."))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
