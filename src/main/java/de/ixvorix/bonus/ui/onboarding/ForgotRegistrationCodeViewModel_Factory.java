/*
 * Creates ForgotRegistrationCodeViewModel instances for dependency injection. The factory stores a
 * Context provider and an OnboardingRepository provider at create time. Each get call reads both
 * providers and forwards the values to newInstance, which invokes the constructor. Callers holding
 * real values can use newInstance directly.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;

public final class ForgotRegistrationCodeViewModel_Factory implements Provider {
  private final Provider applicationContextProvider;

  private final Provider onboardingRepositoryProvider;

  private ForgotRegistrationCodeViewModel_Factory(Provider applicationContextProvider,
      Provider onboardingRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ForgotRegistrationCodeViewModel get() {
    // Both providers are read on every call, in constructor order. A provider returning the wrong
    // type throws ClassCastException at this point.
    return newInstance((Context) applicationContextProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get());
  }

  public static ForgotRegistrationCodeViewModel_Factory create(
      Provider applicationContextProvider, Provider onboardingRepositoryProvider) {
    return new ForgotRegistrationCodeViewModel_Factory(applicationContextProvider, onboardingRepositoryProvider);
  }

  public static ForgotRegistrationCodeViewModel newInstance(Context applicationContext,
      OnboardingRepository onboardingRepository) {
    return new ForgotRegistrationCodeViewModel(applicationContext, onboardingRepository);
  }
}
