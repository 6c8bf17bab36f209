/*
 * Dagger module that exposes the signed-in user's Firebase Realtime Database node as a nullable
 * DatabaseReference. The provider has no scope annotation, so the auth state is read again each
 * time the reference is injected.
 */
package net.pelteza.tournament.di

import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides
import net.pelteza.core.firebase.DatabasePaths

@Module
object TournamentModule {

    @Provides
    fun provideTournamentFirebaseReference(): DatabaseReference? {
        // Null when nobody is signed in; otherwise this user's node under KEY_UNIVERSAL.
        return Firebase.auth.currentUser?.let { user ->
            Firebase.database.getReference(DatabasePaths.KEY_UNIVERSAL).child(user.uid)
        }
    }
}
