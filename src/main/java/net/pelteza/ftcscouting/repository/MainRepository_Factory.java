/*
 * Builds MainRepository objects for Dagger from three providers: one for the tournaments DAO, one
 * for the teams DAO and one for user team preferences. Each get call asks every provider for a
 * value and passes the three values, in that order, to newInstance.
 */
package net.pelteza.ftcscouting.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.core.utils.UserTeamPreferences;
import net.pelteza.database.dao.TeamsDao;
import net.pelteza.database.dao.TournamentsDao;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<TournamentsDao> tournamentsDaoProvider;

  private final Provider<TeamsDao> teamsDaoProvider;

  private final Provider<UserTeamPreferences> userDataPreferencesProvider;

  public MainRepository_Factory(Provider<TournamentsDao> tournamentsDaoProvider,
      Provider<TeamsDao> teamsDaoProvider,
      Provider<UserTeamPreferences> userDataPreferencesProvider) {
    this.tournamentsDaoProvider = tournamentsDaoProvider;
    this.teamsDaoProvider = teamsDaoProvider;
    this.userDataPreferencesProvider = userDataPreferencesProvider;
  }

  @Override
  public MainRepository get() {
    // A new MainRepository comes back on every call. Whether the DAOs and preferences are shared
    // between repositories depends only on how the providers were scoped.
    return newInstance(tournamentsDaoProvider.get(), teamsDaoProvider.get(), userDataPreferencesProvider.get());
  }

  public static MainRepository_Factory create(
      Provider<TournamentsDao> tournamentsDaoProvider, Provider<TeamsDao> teamsDaoProvider,
      Provider<UserTeamPreferences> userDataPreferencesProvider) {
    return new MainRepository_Factory(tournamentsDaoProvider, teamsDaoProvider, userDataPreferencesProvider);
  }

  /**
   * Being static, this lets code that already holds the three dependencies build a repository
   * without wrapping them in Providers. It adds no checks, so the arguments reach the constructor
   * as given.
   */
  public static MainRepository newInstance(TournamentsDao tournamentsDao, TeamsDao teamsDao,
      UserTeamPreferences userDataPreferences) {
    return new MainRepository(tournamentsDao, teamsDao, userDataPreferences);
  }
}
