/*
 * Builds MatchesRepository instances from a MatchesDao and the tournament DatabaseReference. The
 * constructor or create stores two providers. Each get asks both providers for a value, DAO first
 * and then reference, and passes them to newInstance, which is the single place the repository
 * constructor is called.
 */
package net.pelteza.tournament.repository;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.database.dao.MatchesDao;

public final class MatchesRepository_Factory implements Factory<MatchesRepository> {
  private final Provider<MatchesDao> matchesDaoProvider;

  private final Provider<DatabaseReference> tournamentReferenceProvider;

  public MatchesRepository_Factory(Provider<MatchesDao> matchesDaoProvider,
      Provider<DatabaseReference> tournamentReferenceProvider) {
    this.matchesDaoProvider = matchesDaoProvider;
    this.tournamentReferenceProvider = tournamentReferenceProvider;
  }

  @Override
  public MatchesRepository get() {
    // Each call constructs a new MatchesRepository. Only the DAO and reference can be shared
    // between calls, depending on what the providers return.
    return newInstance(matchesDaoProvider.get(), tournamentReferenceProvider.get());
  }

  public static MatchesRepository_Factory create(Provider<MatchesDao> matchesDaoProvider,
      Provider<DatabaseReference> tournamentReferenceProvider) {
    return new MatchesRepository_Factory(matchesDaoProvider, tournamentReferenceProvider);
  }

  /**
   * Static so callers that already hold the two dependencies can build a repository without
   * creating providers.
   */
  public static MatchesRepository newInstance(MatchesDao matchesDao,
      DatabaseReference tournamentReference) {
    return new MatchesRepository(matchesDao, tournamentReference);
  }
}
