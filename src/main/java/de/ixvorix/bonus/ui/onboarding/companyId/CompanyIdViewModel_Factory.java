/*
 * Builds CompanyIdViewModel instances from three dependency providers. The static create method
 * wraps the providers, and each get() pulls a Context, an OnboardingRepository and a
 * DataStoreService from them and passes them to newInstance, which calls the constructor. Nothing
 * is cached, so every get() returns a new view model.
 */
package de.ixvorix.bonus.ui.onboarding.companyId;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class CompanyIdViewModel_Factory implements Provider<CompanyIdViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  /**
   * Private, so create is the only way to obtain a factory. The providers are only stored here and
   * are not queried until get() runs.
   */
  private CompanyIdViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DataStoreService> dataStoreProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CompanyIdViewModel get() {
    return newInstance(applicationContextProvider.get(), onboardingRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static CompanyIdViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<DataStoreService> dataStoreProvider) {
    return new CompanyIdViewModel_Factory(applicationContextProvider, onboardingRepositoryProvider, dataStoreProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip the providers. The argument order
   * must match the CompanyIdViewModel constructor.
   */
  public static CompanyIdViewModel newInstance(Context applicationContext,
      OnboardingRepository onboardingRepository, DataStoreService dataStore) {
    return new CompanyIdViewModel(applicationContext, onboardingRepository, dataStore);
  }
}
