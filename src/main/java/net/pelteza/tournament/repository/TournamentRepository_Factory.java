/*
 * Builds TournamentRepository instances from a TournamentsDao and the same tournament
 * DatabaseReference that the matches and teams factories take. create or the constructor keeps two
 * providers. get reads each once per call and forwards them to newInstance, which alone invokes
 * the repository constructor.
 */
package net.pelteza.tournament.repository;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.database.dao.TournamentsDao;

public final class TournamentRepository_Factory implements Factory<TournamentRepository> {
  private final Provider<TournamentsDao> tournamentsDaoProvider;

  private final Provider<DatabaseReference> tournamentReferenceProvider;

  public TournamentRepository_Factory(Provider<TournamentsDao> tournamentsDaoProvider,
      Provider<DatabaseReference> tournamentReferenceProvider) {
    this.tournamentsDaoProvider = tournamentsDaoProvider;
    this.tournamentReferenceProvider = tournamentReferenceProvider;
  }

  @Override
  public TournamentRepository get() {
    // Every call yields a fresh TournamentRepository. Nothing is stored between calls apart from
    // the two providers.
    return newInstance(tournamentsDaoProvider.get(), tournamentReferenceProvider.get());
  }

  public static TournamentRepository_Factory create(
      Provider<TournamentsDao> tournamentsDaoProvider,
      Provider<DatabaseReference> tournamentReferenceProvider) {
    return new TournamentRepository_Factory(tournamentsDaoProvider, tournamentReferenceProvider);
  }

  /**
   * Usable without providers when the DAO and reference are already in hand, for example when
   * wiring by hand.
   */
  public static TournamentRepository newInstance(TournamentsDao tournamentsDao,
      DatabaseReference tournamentReference) {
    return new TournamentRepository(tournamentsDao, tournamentReference);
  }
}
