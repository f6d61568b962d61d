/*
 * Builds AuthManagerViewModel instances for Dagger from five providers held by the factory.
 * Outside the class, create() is the only way to get a factory, because the constructor is
 * private. get() pulls a value from each provider and hands the values to newInstance. newInstance
 * calls the view model constructor directly, so callers that already hold the dependencies can
 * skip the providers.
 */
package de.ixvorix.bonus.ui.menu.passkeys;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.AnalyticsManager;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class AuthManagerViewModel_Factory implements dagger.internal.Provider {
  /**
   * Each provider field is set once in the constructor and read on every get() call, and the field
   * order matches the view model constructor's parameter order.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider onboardingRepositoryProvider;

  private final dagger.internal.Provider dataStoreProvider;

  private final dagger.internal.Provider appRouterProvider;

  private final dagger.internal.Provider analyticsManagerProvider;

  private AuthManagerViewModel_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider onboardingRepositoryProvider,
      dagger.internal.Provider dataStoreProvider, dagger.internal.Provider appRouterProvider,
      dagger.internal.Provider analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appRouterProvider = appRouterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AuthManagerViewModel get() {
    // The providers are queried again on each call and their results are cast, so a provider that
    // yields the wrong type throws ClassCastException, and each call returns a new view model.
    return newInstance((Context) contextProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get(), (DataStoreService) dataStoreProvider.get(), (AppRouter) appRouterProvider.get(), (AnalyticsManager) analyticsManagerProvider.get());
  }

  public static AuthManagerViewModel_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider onboardingRepositoryProvider,
      dagger.internal.Provider dataStoreProvider, dagger.internal.Provider appRouterProvider,
      dagger.internal.Provider analyticsManagerProvider) {
    return new AuthManagerViewModel_Factory(contextProvider, onboardingRepositoryProvider, dataStoreProvider, appRouterProvider, analyticsManagerProvider);
  }

  /**
   * Static and independent of any factory instance, and it takes the same five dependencies in the
   * same order as get() passes them.
   */
  public static AuthManagerViewModel newInstance(Context context,
      OnboardingRepository onboardingRepository, DataStoreService dataStoreService,
      AppRouter appRouter, AnalyticsManager analyticsManager) {
    return new AuthManagerViewModel(context, onboardingRepository, dataStoreService, appRouter, analyticsManager);
  }
}
