/*
 * Builds RegistrationViewModel instances from five dagger Providers. create stores the providers,
 * and each get call asks every provider once for a value, casts it to the type the constructor
 * expects and passes the five values to newInstance, which calls the constructor.
 */
package de.ixvorix.bonus.ui.onboarding.registration;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class RegistrationViewModel_Factory implements Provider {
    private final Provider applicationContextProvider;
    private final Provider appRouterProvider;
    private final Provider dataStoreProvider;
    private final Provider onboardingRepositoryProvider;
    private final Provider savedStateHandleProvider;

    /**
     * Parameter order here and in create is repository, data store, context, router, saved-state
     * handle; get casts by that order, so swapping two providers makes get throw
     * ClassCastException.
     */
    private RegistrationViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.onboardingRepositoryProvider = provider;
        this.dataStoreProvider = provider2;
        this.applicationContextProvider = provider3;
        this.appRouterProvider = provider4;
        this.savedStateHandleProvider = provider5;
    }

    public static RegistrationViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new RegistrationViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Lets a caller that already holds the five dependencies build the view model without going
     * through providers.
     */
    public static RegistrationViewModel newInstance(OnboardingRepository onboardingRepository, DataStoreService dataStoreService, Context context, AppRouter appRouter, SavedStateHandle savedStateHandle) {
        return new RegistrationViewModel(onboardingRepository, dataStoreService, context, appRouter, savedStateHandle);
    }

    @Override
    public RegistrationViewModel get() {
        // A new RegistrationViewModel is built on every call and nothing is cached here, so two
        // get calls yield two instances.
        return newInstance((OnboardingRepository)this.onboardingRepositoryProvider.get(), (DataStoreService)this.dataStoreProvider.get(), (Context)this.applicationContextProvider.get(), (AppRouter)this.appRouterProvider.get(), (SavedStateHandle)this.savedStateHandleProvider.get());
    }
}
