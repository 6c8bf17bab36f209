/*
 * Builds AccountRepository objects for Dagger from a single provider of user team preferences. get
 * pulls a value from that provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package net.pelteza.login.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.core.utils.UserTeamPreferences;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<UserTeamPreferences> userDataPreferencesProvider;

  public AccountRepository_Factory(Provider<UserTeamPreferences> userDataPreferencesProvider) {
    this.userDataPreferencesProvider = userDataPreferencesProvider;
  }

  @Override
  public AccountRepository get() {
    // This returns a new repository on every call, and the factory itself does no caching.
    return newInstance(userDataPreferencesProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<UserTeamPreferences> userDataPreferencesProvider) {
    return new AccountRepository_Factory(userDataPreferencesProvider);
  }

  public static AccountRepository newInstance(UserTeamPreferences userDataPreferences) {
    return new AccountRepository(userDataPreferences);
  }
}
