/*
 * Builds BonusesFilterViewModel instances for dependency injection. create wraps a repository
 * provider, and each get asks that provider for a BonusRepository and hands it to newInstance, so
 * every get constructs a new viewmodel.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import de.ixvorix.bonus.repositories.BonusRepository;

public final class BonusesFilterViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider bonusRepositoryProvider;

  private BonusesFilterViewModel_Factory(dagger.internal.Provider bonusRepositoryProvider) {
    this.bonusRepositoryProvider = bonusRepositoryProvider;
  }

  @Override
  public BonusesFilterViewModel get() {
    // The cast assumes the provider yields a BonusRepository; any other type throws
    // ClassCastException here.
    return newInstance((BonusRepository) bonusRepositoryProvider.get());
  }

  public static BonusesFilterViewModel_Factory create(
      dagger.internal.Provider bonusRepositoryProvider) {
    return new BonusesFilterViewModel_Factory(bonusRepositoryProvider);
  }

  public static BonusesFilterViewModel newInstance(BonusRepository bonusRepository) {
    return new BonusesFilterViewModel(bonusRepository);
  }
}
