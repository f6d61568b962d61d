/*
 * Creates ForgotPasswordViewModel instances for injection. create keeps providers for a Context
 * and an OnboardingRepository. Every get call asks both, casts the results and passes them to
 * newInstance, which calls the constructor. newInstance also works on its own with values already
 * at hand.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;

public final class ForgotPasswordViewModel_Factory implements Provider {
  private final Provider applicationContextProvider;

  private final Provider onboardingRepositoryProvider;

  private ForgotPasswordViewModel_Factory(Provider applicationContextProvider,
      Provider onboardingRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Because the stored providers are raw, a wrong element type shows up here as
    // ClassCastException rather than when create is called.
    return newInstance((Context) applicationContextProvider.get(), (OnboardingRepository) onboardingRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider applicationContextProvider,
      Provider onboardingRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(applicationContextProvider, onboardingRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(Context applicationContext,
      OnboardingRepository onboardingRepository) {
    return new ForgotPasswordViewModel(applicationContext, onboardingRepository);
  }
}
