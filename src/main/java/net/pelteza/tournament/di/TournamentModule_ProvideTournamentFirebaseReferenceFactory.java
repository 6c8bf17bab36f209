/*
 * Supplies the tournament DatabaseReference to Dagger by delegating to the TournamentModule
 * singleton. Both get and the static method route through that module, and create always hands
 * back one shared factory instance.
 */
package net.pelteza.tournament.di;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

public final class TournamentModule_ProvideTournamentFirebaseReferenceFactory implements Factory<DatabaseReference> {
  @Override
  public DatabaseReference get() {
    // No caching happens here, so each get repeats the module call.
    return provideTournamentFirebaseReference();
  }

  public static TournamentModule_ProvideTournamentFirebaseReferenceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseReference provideTournamentFirebaseReference() {
    return TournamentModule.INSTANCE.provideTournamentFirebaseReference();
  }

  /**
   * The holder class defers building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final TournamentModule_ProvideTournamentFirebaseReferenceFactory INSTANCE = new TournamentModule_ProvideTournamentFirebaseReferenceFactory();
  }
}
