/*
 * Builds ProfileImageEditViewModel objects. create stores a Provider of ProfilePhotoRepository,
 * and each get draws a repository from it and passes it to newInstance, which calls the
 * one-argument constructor.
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.ProfilePhotoRepository;

public final class ProfileImageEditViewModel_Factory implements Provider<ProfileImageEditViewModel> {
  private final Provider<ProfilePhotoRepository> profilePhotoRepositoryProvider;

  private ProfileImageEditViewModel_Factory(
      Provider<ProfilePhotoRepository> profilePhotoRepositoryProvider) {
    this.profilePhotoRepositoryProvider = profilePhotoRepositoryProvider;
  }

  @Override
  public ProfileImageEditViewModel get() {
    // The provider is called on every get, so each view model receives whatever that provider
    // returns at that moment.
    return newInstance(profilePhotoRepositoryProvider.get());
  }

  public static ProfileImageEditViewModel_Factory create(
      Provider<ProfilePhotoRepository> profilePhotoRepositoryProvider) {
    return new ProfileImageEditViewModel_Factory(profilePhotoRepositoryProvider);
  }

  public static ProfileImageEditViewModel newInstance(ProfilePhotoRepository profilePhotoRepository) {
    return new ProfileImageEditViewModel(profilePhotoRepository);
  }
}
