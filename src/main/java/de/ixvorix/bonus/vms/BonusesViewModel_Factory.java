/*
 * Creates BonusesViewModel objects from four InstanceProvider dependencies: a SavedStateHandle, a
 * BonusRepository, a TagRepository and a CurrentUserRepository. The providers are stored at
 * construction. get asks each one for a value, casts it to the expected type and passes all four
 * to newInstance, which calls the constructor. newInstance can also be called directly when the
 * four arguments are already available.
 */
package de.ixvorix.bonus.vms;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.TagRepository;

import providers.InstanceProvider;

public final class BonusesViewModel_Factory implements InstanceProvider {
  private final InstanceProvider savedStateHandleProvider;

  private final InstanceProvider bonusRepoProvider;

  private final InstanceProvider tagRepoProvider;

  private final InstanceProvider currentUserRepoProvider;

  /**
   * Parameter order is the same in create and get. Swapping two providers only shows up later, as
   * a ClassCastException in get.
   */
  public BonusesViewModel_Factory(InstanceProvider savedStateHandleProvider,
      InstanceProvider bonusRepoProvider, InstanceProvider tagRepoProvider,
      InstanceProvider currentUserRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bonusRepoProvider = bonusRepoProvider;
    this.tagRepoProvider = tagRepoProvider;
    this.currentUserRepoProvider = currentUserRepoProvider;
  }

  public static BonusesViewModel_Factory create(InstanceProvider savedStateHandleProvider,
      InstanceProvider bonusRepoProvider, InstanceProvider tagRepoProvider,
      InstanceProvider currentUserRepoProvider) {
    return new BonusesViewModel_Factory(savedStateHandleProvider, bonusRepoProvider, tagRepoProvider, currentUserRepoProvider);
  }

  public static BonusesViewModel newInstance(SavedStateHandle savedStateHandle,
      BonusRepository bonusRepo, TagRepository tagRepo, CurrentUserRepository currentUserRepo) {
    return new BonusesViewModel(savedStateHandle, bonusRepo, tagRepo, currentUserRepo);
  }

  @Override
  public BonusesViewModel get() {
    // Each provider is queried once per call, in parameter order. The casts are needed because the
    // fields use the raw InstanceProvider type.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BonusRepository) bonusRepoProvider.get(),
        (TagRepository) tagRepoProvider.get(), (CurrentUserRepository) currentUserRepoProvider.get());
  }
}
