/*
 * Builds HeaderViewModel objects from two providers, one for CurrentUserRepository and one for
 * ProfilePhotoRepository. create captures both providers, and each get pulls a fresh value from
 * each and passes them to newInstance, which calls the two-argument constructor.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.ProfilePhotoRepository;

public final class HeaderViewModel_Factory implements Provider<HeaderViewModel> {
  private final Provider<CurrentUserRepository> currentUserRepoProvider;

  private final Provider<ProfilePhotoRepository> profilePhotoRepositoryProvider;

  private HeaderViewModel_Factory(Provider<CurrentUserRepository> currentUserRepoProvider,
      Provider<ProfilePhotoRepository> profilePhotoRepositoryProvider) {
    this.currentUserRepoProvider = currentUserRepoProvider;
    this.profilePhotoRepositoryProvider = profilePhotoRepositoryProvider;
  }

  @Override
  public HeaderViewModel get() {
    // The current-user repository is fetched before the profile photo repository because Java
    // evaluates arguments left to right, so if the first provider throws, the second is never
    // asked.
    return newInstance(currentUserRepoProvider.get(), profilePhotoRepositoryProvider.get());
  }

  public static HeaderViewModel_Factory create(Provider<CurrentUserRepository> currentUserRepoProvider,
      Provider<ProfilePhotoRepository> profilePhotoRepositoryProvider) {
    return new HeaderViewModel_Factory(currentUserRepoProvider, profilePhotoRepositoryProvider);
  }

  public static HeaderViewModel newInstance(CurrentUserRepository currentUserRepo,
      ProfilePhotoRepository profilePhotoRepository) {
    return new HeaderViewModel(currentUserRepo, profilePhotoRepository);
  }
}
