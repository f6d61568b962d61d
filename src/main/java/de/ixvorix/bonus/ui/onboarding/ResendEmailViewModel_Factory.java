/*
 * Builds ResendEmailViewModel objects from two providers, one for the application Context and one
 * for the OnboardingRepository. Each get() asks both providers for a value and constructs a new
 * view model, while newInstance takes the dependencies directly.
 */
package de.ixvorix.bonus.ui.onboarding;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.repositories.OnboardingRepository;

public final class ResendEmailViewModel_Factory implements Provider {
    private final Provider applicationContextProvider;
    private final Provider onboardingRepositoryProvider;

    private ResendEmailViewModel_Factory(Provider provider, Provider provider2) {
        this.applicationContextProvider = provider;
        this.onboardingRepositoryProvider = provider2;
    }

    public static ResendEmailViewModel_Factory create(Provider provider, Provider provider2) {
        return new ResendEmailViewModel_Factory(provider, provider2);
    }

    public static ResendEmailViewModel newInstance(Context context, OnboardingRepository onboardingRepository) {
        return new ResendEmailViewModel(context, onboardingRepository);
    }

    @Override
    public ResendEmailViewModel get() {
        // The context provider is asked first and the repository provider second, and the casts
        // throw ClassCastException if either returns an unexpected type.
        return newInstance((Context) this.applicationContextProvider.get(), (OnboardingRepository) this.onboardingRepositoryProvider.get());
    }
}
