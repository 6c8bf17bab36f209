// Stand-in for Firebase Database's DatabaseError (not served here): the in-memory database never reports one.
package com.google.firebase.database

class DatabaseError internal constructor(val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}
