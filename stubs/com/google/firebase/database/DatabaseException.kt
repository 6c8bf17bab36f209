// Stand-in for Firebase Database's DatabaseException (not served here).
package com.google.firebase.database

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
