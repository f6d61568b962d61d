/*
 * Turns a Provider of CurrentUserRepository into HelpHubViewModel instances. create wraps the
 * provider, and each get calls it and passes the result to newInstance, which invokes the
 * constructor.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CurrentUserRepository;

public final class HelpHubViewModel_Factory implements Provider<HelpHubViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepoProvider;

  private HelpHubViewModel_Factory(Provider<CurrentUserRepository> currentUserRepoProvider) {
    this.currentUserRepoProvider = currentUserRepoProvider;
  }

  @Override
  public HelpHubViewModel get() {
    // No instance is cached, so each call yields a separate view model.
    return newInstance(currentUserRepoProvider.get());
  }

  public static HelpHubViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepoProvider) {
    return new HelpHubViewModel_Factory(currentUserRepoProvider);
  }

  public static HelpHubViewModel newInstance(CurrentUserRepository currentUserRepo) {
    return new HelpHubViewModel(currentUserRepo);
  }
}
