// Stand-in for Firebase Auth's FirebaseUser (not served here): one object per in-memory account.
package com.google.firebase.auth

class FirebaseUser internal constructor(val uid: String, val email: String?)
