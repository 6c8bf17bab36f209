/*
 * Sets the appPreferences field of an IntroActivity from a provider when Hilt injects the
 * activity.
 */
package net.pelteza.login.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelteza.core.utils.AppPreferences;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public IntroActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new IntroActivity_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // The provider is read at once, not lazily, so the preferences object exists when
    // injectMembers returns. The field is assigned from another class, so it must not be private.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(IntroActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
