/*
 * Creates LoginViewModel objects for Dagger from one provider of app preferences. get reads that
 * provider and passes the value to newInstance, which calls the constructor.
 */
package net.pelteza.login.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.core.utils.AppPreferences;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LoginViewModel_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(appPreferencesProvider.get());
  }

  /**
   * This gives the same factory as the public constructor; it simply wraps the constructor call.
   */
  public static LoginViewModel_Factory create(Provider<AppPreferences> appPreferencesProvider) {
    return new LoginViewModel_Factory(appPreferencesProvider);
  }

  public static LoginViewModel newInstance(AppPreferences appPreferences) {
    return new LoginViewModel(appPreferences);
  }
}
