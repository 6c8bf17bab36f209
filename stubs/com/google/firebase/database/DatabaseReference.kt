// Stand-in for Firebase Database's DatabaseReference (not served here): a path into the in-memory tree.
package com.google.firebase.database

import com.google.android.gms.tasks.Task

/**
 * Path segments are not checked: Firebase's child() throws DatabaseException for '.', '#', '$',
 * '[' or ']'.
 */
class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    internal val path: List<String>
) {
    /** The last path segment; null at the root. */
    val key: String?
        get() = path.lastOrNull()

    /** [pathString] may hold several segments split by '/'. */
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    /** A new child whose key sorts after every key pushed before it in this process. */
    fun push(): DatabaseReference = child(PushIds.next())

    /** Stores [value] here (null removes); completes at once. */
    fun setValue(value: Any?): Task<Void> {
        database.write(path, DatabaseMapping.toNode(value))
        return Task.success(null)
    }

    fun removeValue(): Task<Void> = setValue(null)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(path, listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(path, listener)
    }

    /** 8 characters of time then 12 of a per-millisecond counter, in an alphabet of ascending ASCII. */
    private object PushIds {
        private const val CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        private var lastTime = 0L
        private var count = 0L

        @Synchronized
        fun next(): String {
            val now = maxOf(System.currentTimeMillis(), lastTime)
            // Firebase fills the last 12 characters randomly and increments them within one
            // millisecond; here they count up from zero.
            count = if (now == lastTime) count + 1 else 0
            lastTime = now
            return encode(now, 8) + encode(count, 12)
        }

        private fun encode(number: Long, length: Int): String {
            val chars = CharArray(length)
            var rest = number
            for (i in length - 1 downTo 0) {
                chars[i] = CHARS[(rest % 64).toInt()]
                rest /= 64
            }
            return String(chars)
        }
    }
}
