package de.ixvorix.bonus.ui.onboarding.resetPassword;

import D8.c_2;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;

/**
 * Creates a new ResetPasswordViewModel on each get(); nothing is cached.
 */
public final class ResetPasswordViewModel_Factory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 onboardingRepositoryProvider;

    /**
     * provider supplies the repository and provider1 the context. The casts in get() throw if the
     * two are swapped.
     */
    private ResetPasswordViewModel_Factory(c_2 provider, c_2 provider1) {
        this.onboardingRepositoryProvider = provider;
        this.contextProvider = provider1;
    }

    public static ResetPasswordViewModel_Factory create(c_2 provider, c_2 provider1) {
        return new ResetPasswordViewModel_Factory(provider, provider1);
    }

    public static ResetPasswordViewModel newInstance(OnboardingRepository onboardingRepository, Context context) {
        return new ResetPasswordViewModel(onboardingRepository, context);
    }

    @Override
    public ResetPasswordViewModel get() {
        return ResetPasswordViewModel_Factory.newInstance((OnboardingRepository)this.onboardingRepositoryProvider.get(), (Context)this.contextProvider.get());
    }
}
