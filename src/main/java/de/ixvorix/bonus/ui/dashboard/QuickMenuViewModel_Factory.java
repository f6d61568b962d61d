/*
 * Builds a new QuickMenuViewModel on each get by resolving an IndicatorsRepository and an
 * AppDatabase from their providers and passing them to newInstance. create only stores the two
 * providers.
 */
package de.ixvorix.bonus.ui.dashboard;

import dagger.internal.Provider;
import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.IndicatorsRepository;

public final class QuickMenuViewModel_Factory implements Provider {
  private final Provider indicatorsRepositoryProvider;

  private final Provider databaseProvider;

  private QuickMenuViewModel_Factory(Provider indicatorsRepositoryProvider,
      Provider databaseProvider) {
    this.indicatorsRepositoryProvider = indicatorsRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuickMenuViewModel get() {
    // The indicators repository is resolved before the database. A provider that returns the wrong
    // type fails here with ClassCastException.
    return newInstance((IndicatorsRepository) indicatorsRepositoryProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static QuickMenuViewModel_Factory create(
      Provider indicatorsRepositoryProvider,
      Provider databaseProvider) {
    return new QuickMenuViewModel_Factory(indicatorsRepositoryProvider, databaseProvider);
  }

  public static QuickMenuViewModel newInstance(IndicatorsRepository indicatorsRepository,
      AppDatabase database) {
    return new QuickMenuViewModel(indicatorsRepository, database);
  }
}
