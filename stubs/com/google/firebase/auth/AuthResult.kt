// Stand-in for Firebase Auth's AuthResult (not served here).
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
