/*
 * Builds UniversalLinkViewModel instances from five providers. create() stores providers for the
 * magic onboarding repository, the onboarding repository, the data store, the app router and the
 * database. Each get() reads one value from every provider, casts each value to its expected type
 * and passes all five to newInstance(), which calls the constructor.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import dagger.internal.Provider;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.MagicOnboardingRepository;
import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class UniversalLinkViewModel_Factory implements Provider {
  private final Provider magicOnboardingRepositoryProvider;

  private final Provider onboardingRepositoryProvider;

  private final Provider dataStoreProvider;

  private final Provider appRouterProvider;

  private final Provider databaseProvider;

  /**
   * Parameter order must match create() and newInstance(). All five share the type Provider, so
   * swapping two still compiles.
   */
  private UniversalLinkViewModel_Factory(
      Provider magicOnboardingRepositoryProvider,
      Provider onboardingRepositoryProvider,
      Provider dataStoreProvider, Provider appRouterProvider,
      Provider databaseProvider) {
    this.magicOnboardingRepositoryProvider = magicOnboardingRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appRouterProvider = appRouterProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UniversalLinkViewModel get() {
    // Java evaluates the arguments left to right, so the magic onboarding provider is read first
    // and the database provider last. A provider that yields the wrong type makes its cast throw
    // ClassCastException before the constructor runs.
    return newInstance((MagicOnboardingRepository) magicOnboardingRepositoryProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get(), (DataStoreService) dataStoreProvider.get(), (AppRouter) appRouterProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static UniversalLinkViewModel_Factory create(
      Provider magicOnboardingRepositoryProvider,
      Provider onboardingRepositoryProvider,
      Provider dataStoreProvider, Provider appRouterProvider,
      Provider databaseProvider) {
    return new UniversalLinkViewModel_Factory(magicOnboardingRepositoryProvider, onboardingRepositoryProvider, dataStoreProvider, appRouterProvider, databaseProvider);
  }

  /**
   * The parameters here have five distinct types, so, unlike with the constructor above, swapping
   * any two arguments here fails to compile.
   */
  public static UniversalLinkViewModel newInstance(
      MagicOnboardingRepository magicOnboardingRepository,
      OnboardingRepository onboardingRepository, DataStoreService dataStore, AppRouter appRouter,
      AppDatabase database) {
    return new UniversalLinkViewModel(magicOnboardingRepository, onboardingRepository, dataStore, appRouter, database);
  }
}
