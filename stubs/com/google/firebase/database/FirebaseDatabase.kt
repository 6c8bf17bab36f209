// Stand-in for Firebase Database's FirebaseDatabase (not served here): one in-memory tree per process, listeners posted to the main looper.
package com.google.firebase.database

import com.google.android.gms.tasks.postToMainThread

class FirebaseDatabase private constructor() {

    private class Registration(val path: List<String>, val listener: ValueEventListener) {
        @Volatile
        var active = true
    }

    private val lock = Any()
    private var root: Any? = null
    private val registrations = ArrayList<Registration>()

    /** The root. */
    fun getReference(): DatabaseReference = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = getReference().child(path)

    internal fun write(path: List<String>, node: Any?) {
        synchronized(lock) {
            val old = root
            root = DatabaseMapping.put(old, path, node)
            for (registration in registrations) {
                val now = DatabaseMapping.nodeAt(root, registration.path)
                if (now != DatabaseMapping.nodeAt(old, registration.path)) deliver(registration, now)
            }
        }
    }

    internal fun addListener(path: List<String>, listener: ValueEventListener) {
        synchronized(lock) {
            val registration = Registration(path, listener)
            registrations.add(registration)
            deliver(registration, DatabaseMapping.nodeAt(root, path))
        }
    }

    internal fun removeListener(path: List<String>, listener: ValueEventListener) {
        synchronized(lock) {
            registrations.removeAll { registration ->
                (registration.path == path && registration.listener == listener)
                    .also { if (it) registration.active = false }
            }
        }
    }

    /** Snapshots now, calls later on the main thread unless the listener was removed meanwhile. */
    private fun deliver(registration: Registration, node: Any?) {
        val snapshot = DataSnapshot(registration.path.lastOrNull(), node)
        postToMainThread {
            if (registration.active) registration.listener.onDataChange(snapshot)
        }
    }

    companion object {
        private val instance = FirebaseDatabase()

        /**
         * No FirebaseApp is needed, whereas Firebase's getInstance() throws IllegalStateException
         * when the default app is not initialized.
         */
        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
