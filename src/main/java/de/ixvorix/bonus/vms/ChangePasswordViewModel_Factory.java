/*
 * Builds ChangePasswordViewModel instances from a Provider of CurrentUserRepository. create wraps
 * the provider in a factory, and each get asks that provider for a repository and passes it to
 * newInstance, which calls the constructor.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CurrentUserRepository;

public final class ChangePasswordViewModel_Factory implements Provider<ChangePasswordViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepoProvider;

  private ChangePasswordViewModel_Factory(
      Provider<CurrentUserRepository> currentUserRepoProvider) {
    this.currentUserRepoProvider = currentUserRepoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Every call creates a new view model, because the provider is queried each time and nothing
    // is cached.
    return newInstance(currentUserRepoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<CurrentUserRepository> currentUserRepoProvider) {
    return new ChangePasswordViewModel_Factory(currentUserRepoProvider);
  }

  public static ChangePasswordViewModel newInstance(CurrentUserRepository currentUserRepo) {
    return new ChangePasswordViewModel(currentUserRepo);
  }
}
