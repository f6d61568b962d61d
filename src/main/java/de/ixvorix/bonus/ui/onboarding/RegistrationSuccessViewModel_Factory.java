/*
 * Builds RegistrationSuccessViewModel instances for injection. create stores an AppRouter provider
 * and a DataStoreService provider. Each get call asks both providers, casts the results and hands
 * them to newInstance, which invokes the constructor.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class RegistrationSuccessViewModel_Factory implements Provider {
  private final Provider appRouterProvider;

  private final Provider dataStoreServiceProvider;

  private RegistrationSuccessViewModel_Factory(Provider appRouterProvider,
      Provider dataStoreServiceProvider) {
    this.appRouterProvider = appRouterProvider;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public RegistrationSuccessViewModel get() {
    // The fields are raw Provider, so a supplier of the wrong type is caught only here, as a
    // ClassCastException, rather than at create time.
    return newInstance((AppRouter) appRouterProvider.get(), (DataStoreService) dataStoreServiceProvider.get());
  }

  public static RegistrationSuccessViewModel_Factory create(Provider appRouterProvider,
      Provider dataStoreServiceProvider) {
    return new RegistrationSuccessViewModel_Factory(appRouterProvider, dataStoreServiceProvider);
  }

  public static RegistrationSuccessViewModel newInstance(AppRouter appRouter,
      DataStoreService dataStoreService) {
    return new RegistrationSuccessViewModel(appRouter, dataStoreService);
  }
}
