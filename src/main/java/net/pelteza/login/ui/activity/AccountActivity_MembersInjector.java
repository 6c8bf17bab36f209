/*
 * Fills the signOutCleaner field of an AccountActivity with a lazy handle rather than a ready
 * object. No SignOutCleaner is created until the activity first asks the handle for one.
 */
package net.pelteza.login.ui.activity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.pelteza.database.SignOutCleaner;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<SignOutCleaner> signOutCleanerProvider;

  public AccountActivity_MembersInjector(Provider<SignOutCleaner> signOutCleanerProvider) {
    this.signOutCleanerProvider = signOutCleanerProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<SignOutCleaner> signOutCleanerProvider) {
    return new AccountActivity_MembersInjector(signOutCleanerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // DoubleCheck.lazy wraps the provider so that the first get creates the cleaner. Later calls
    // on the same Lazy return that same instance.
    injectSignOutCleaner(instance, DoubleCheck.lazy(signOutCleanerProvider));
  }

  public static void injectSignOutCleaner(AccountActivity instance,
      Lazy<SignOutCleaner> signOutCleaner) {
    instance.signOutCleaner = signOutCleaner;
  }
}
