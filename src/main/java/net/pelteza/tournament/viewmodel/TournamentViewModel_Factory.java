/*
 * Creates TournamentViewModel instances from three repositories and the Application. create or the
 * constructor captures four providers. get pulls one value from each in a fixed order (tournament,
 * teams, matches, application) and passes them to newInstance, which alone calls the view model
 * constructor.
 */
package net.pelteza.tournament.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.tournament.repository.MatchesRepository;
import net.pelteza.tournament.repository.TeamsRepository;
import net.pelteza.tournament.repository.TournamentRepository;

public final class TournamentViewModel_Factory implements Factory<TournamentViewModel> {
  private final Provider<TournamentRepository> tournamentRepositoryProvider;

  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  /**
   * Held as a provider like the others, so the Application is only fetched when get runs.
   */
  private final Provider<Application> applicationProvider;

  public TournamentViewModel_Factory(Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.tournamentRepositoryProvider = tournamentRepositoryProvider;
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TournamentViewModel get() {
    // Every call builds a new view model. The repository providers may in turn build new
    // repositories each time, since the repository factories shown here cache nothing.
    return newInstance(tournamentRepositoryProvider.get(), teamsRepositoryProvider.get(), matchesRepositoryProvider.get(), applicationProvider.get());
  }

  public static TournamentViewModel_Factory create(
      Provider<TournamentRepository> tournamentRepositoryProvider,
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new TournamentViewModel_Factory(tournamentRepositoryProvider, teamsRepositoryProvider, matchesRepositoryProvider, applicationProvider);
  }

  /**
   * Argument order must match the constructor. The four types all differ, so a mix-up fails to
   * compile rather than silently swapping values.
   */
  public static TournamentViewModel newInstance(TournamentRepository tournamentRepository,
      TeamsRepository teamsRepository, MatchesRepository matchesRepository,
      Application application) {
    return new TournamentViewModel(tournamentRepository, teamsRepository, matchesRepository, application);
  }
}
