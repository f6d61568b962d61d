/*
 * Builds LoginViewModel instances from four dependency providers: OnboardingRepository,
 * DataStoreService, Context and AppRouter. The static create method wraps them, and each get()
 * queries every provider once and passes the results to newInstance, which calls the constructor.
 * Nothing is cached, so each get() returns a new view model.
 */
package de.ixvorix.bonus.ui.onboarding.login;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<AppRouter> appRouterProvider;

  /**
   * Private, so create is the only way in. The providers are only stored and are not queried until
   * get() runs.
   */
  private LoginViewModel_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DataStoreService> dataStoreProvider, Provider<Context> applicationContextProvider,
      Provider<AppRouter> appRouterProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are queried in the constructor's argument order, repository first and router last,
    // on every call.
    return newInstance(onboardingRepositoryProvider.get(), dataStoreProvider.get(), applicationContextProvider.get(), appRouterProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DataStoreService> dataStoreProvider, Provider<Context> applicationContextProvider,
      Provider<AppRouter> appRouterProvider) {
    return new LoginViewModel_Factory(onboardingRepositoryProvider, dataStoreProvider, applicationContextProvider, appRouterProvider);
  }

  /**
   * The argument order differs from CompanyIdViewModel's factory and must match LoginViewModel's
   * constructor.
   */
  public static LoginViewModel newInstance(OnboardingRepository onboardingRepository,
      DataStoreService dataStore, Context applicationContext, AppRouter appRouter) {
    return new LoginViewModel(onboardingRepository, dataStore, applicationContext, appRouter);
  }
}
