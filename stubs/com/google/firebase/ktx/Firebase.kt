// Stand-in for Firebase KTX's Firebase entry object (not served here): only a receiver for the auth and database extensions.
package com.google.firebase.ktx

object Firebase
