/*
 * Builds ResetPasswordViewModel instances from two dagger Providers: get asks the repository
 * provider and then the context provider for a value, casts both, and hands them to newInstance,
 * which calls the constructor.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;

public final class ResetPasswordViewModel_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider onboardingRepositoryProvider;

    /**
     * The first provider must yield an OnboardingRepository and the second a Context, since get
     * casts in that order; if they are swapped, get throws ClassCastException.
     */
    private ResetPasswordViewModel_Factory(Provider provider, Provider provider1) {
        this.onboardingRepositoryProvider = provider;
        this.contextProvider = provider1;
    }

    public static ResetPasswordViewModel_Factory create(Provider provider, Provider provider1) {
        return new ResetPasswordViewModel_Factory(provider, provider1);
    }

    public static ResetPasswordViewModel newInstance(OnboardingRepository onboardingRepository, Context context) {
        return new ResetPasswordViewModel(onboardingRepository, context);
    }

    @Override
    public ResetPasswordViewModel get() {
        // Nothing is cached, so each get call builds a new view model.
        return ResetPasswordViewModel_Factory.newInstance((OnboardingRepository)this.onboardingRepositoryProvider.get(), (Context)this.contextProvider.get());
    }
}
