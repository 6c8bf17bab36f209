/*
 * Creates AccountViewModel objects for Dagger from an AccountRepository provider and an
 * Application provider. get reads both providers on each call and passes the values, repository
 * first, to newInstance, which calls the constructor.
 */
package net.pelteza.login.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelteza.login.repository.AccountRepository;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public AccountViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountViewModel get() {
    // The Application is fetched from its provider on each call rather than kept in a field, so
    // the factory holds no context itself. Every call returns a new view model.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new AccountViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static AccountViewModel newInstance(AccountRepository repository, Application application) {
    return new AccountViewModel(repository, application);
  }
}
