/*
 * Builds RegisterEmailViewModel instances from five providers: an AppRouter, two providers whose
 * results are both cast to DataStoreService, an OnboardingRepository and a Context. create only
 * stores the providers. Each get call reads every provider once and passes the values to
 * newInstance, which calls the constructor with the same argument order.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class RegisterEmailViewModel_Factory implements Provider {
  private final Provider appRouterProvider;

  /**
   * This provider fills newInstance's defaultDataStoreService parameter, the second constructor
   * argument.
   */
  private final Provider dataStoreServiceProvider;

  private final Provider onboardingRepositoryProvider;

  /**
   * This provider fills the fourth argument, dataStoreService. Since both store providers have the
   * same raw type, swapping them in create would still compile and would give the view model the
   * two stores in reversed roles.
   */
  private final Provider dataStoreProvider;

  private final Provider applicationContextProvider;

  private RegisterEmailViewModel_Factory(Provider appRouterProvider,
      Provider dataStoreServiceProvider, Provider onboardingRepositoryProvider,
      Provider dataStoreProvider, Provider applicationContextProvider) {
    this.appRouterProvider = appRouterProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RegisterEmailViewModel get() {
    // The order of the values must match newInstance's parameters: position 2 reads
    // dataStoreServiceProvider and position 4 reads dataStoreProvider. A provider of the wrong
    // type fails here with ClassCastException.
    return newInstance((AppRouter) appRouterProvider.get(), (DataStoreService) dataStoreServiceProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get(), (DataStoreService) dataStoreProvider.get(), (Context) applicationContextProvider.get());
  }

  public static RegisterEmailViewModel_Factory create(Provider appRouterProvider,
      Provider dataStoreServiceProvider, Provider onboardingRepositoryProvider,
      Provider dataStoreProvider, Provider applicationContextProvider) {
    return new RegisterEmailViewModel_Factory(appRouterProvider, dataStoreServiceProvider, onboardingRepositoryProvider, dataStoreProvider, applicationContextProvider);
  }

  public static RegisterEmailViewModel newInstance(AppRouter appRouter,
      DataStoreService defaultDataStoreService, OnboardingRepository onboardingRepository,
      DataStoreService dataStoreService, Context applicationContext) {
    return new RegisterEmailViewModel(appRouter, defaultDataStoreService, onboardingRepository, dataStoreService, applicationContext);
  }
}
