package de.ixvorix.bonus.ui.onboarding.qrCode;

import D8.c_2;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.MagicOnboardingRepository;
import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

/**
 * Holds five suppliers; each get() reads one value from each and builds a new
 * UniversalLinkViewModel.
 */
public final class UniversalLinkViewModel_Factory implements c_2 {
  private final c_2 magicOnboardingRepositoryProvider;

  private final c_2 onboardingRepositoryProvider;

  private final c_2 dataStoreProvider;

  private final c_2 appRouterProvider;

  private final c_2 databaseProvider;

  /**
   * Parameter order must match create() and newInstance(). All five share the type c_2, so
   * swapping two still compiles.
   */
  private UniversalLinkViewModel_Factory(
      c_2 magicOnboardingRepositoryProvider,
      c_2 onboardingRepositoryProvider,
      c_2 dataStoreProvider, c_2 appRouterProvider,
      c_2 databaseProvider) {
    this.magicOnboardingRepositoryProvider = magicOnboardingRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appRouterProvider = appRouterProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UniversalLinkViewModel get() {
    // Values are read in constructor order. A swapped supplier only fails at runtime, with a
    // ClassCastException from these casts.
    return newInstance((MagicOnboardingRepository) magicOnboardingRepositoryProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get(), (DataStoreService) dataStoreProvider.get(), (AppRouter) appRouterProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static UniversalLinkViewModel_Factory create(
      c_2 magicOnboardingRepositoryProvider,
      c_2 onboardingRepositoryProvider,
      c_2 dataStoreProvider, c_2 appRouterProvider,
      c_2 databaseProvider) {
    return new UniversalLinkViewModel_Factory(magicOnboardingRepositoryProvider, onboardingRepositoryProvider, dataStoreProvider, appRouterProvider, databaseProvider);
  }

  public static UniversalLinkViewModel newInstance(
      MagicOnboardingRepository magicOnboardingRepository,
      OnboardingRepository onboardingRepository, DataStoreService dataStore, AppRouter appRouter,
      AppDatabase database) {
    return new UniversalLinkViewModel(magicOnboardingRepository, onboardingRepository, dataStore, appRouter, database);
  }
}
