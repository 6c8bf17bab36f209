/*
 * Creates MainViewModel objects for Dagger from three providers: user team preferences, app
 * preferences and a MainRepository. get reads all three providers on each call and hands the
 * values to newInstance, which calls the constructor with them in the same order. create and the
 * public constructor are two ways of building the same factory around those providers.
 */
package net.pelteza.ftcscouting.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.core.utils.AppPreferences;
import net.pelteza.core.utils.UserTeamPreferences;
import net.pelteza.ftcscouting.repository.MainRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserTeamPreferences> userDataPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MainRepository> repositoryProvider;

  public MainViewModel_Factory(Provider<UserTeamPreferences> userDataPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MainRepository> repositoryProvider) {
    this.userDataPreferencesProvider = userDataPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call returns a new view model. Whether its preferences and repository are shared with
    // other view models is decided by the providers' scoping, not here.
    return newInstance(userDataPreferencesProvider.get(), appPreferencesProvider.get(), repositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UserTeamPreferences> userDataPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_Factory(userDataPreferencesProvider, appPreferencesProvider, repositoryProvider);
  }

  public static MainViewModel newInstance(UserTeamPreferences userDataPreferences,
      AppPreferences appPreferences, MainRepository repository) {
    return new MainViewModel(userDataPreferences, appPreferences, repository);
  }
}
