/*
 * Creates DefaultBonusViewModel objects for the injection graph from three providers. Each get
 * asks the saved-state, bonus-repository and data-store providers in that order, casts the values
 * and passes them to newInstance, which calls the constructor. Every get yields a new view model.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import dagger.internal.Provider;

public final class DefaultBonusViewModel_Factory implements Provider {
    private final Provider bonusRepoProvider;
    private final Provider dataStoreProvider;
    private final Provider savedStateHandleProvider;

    /**
     * The first provider must yield a SavedStateHandle, the second a BonusRepository and the third
     * a DataStoreService; otherwise get fails with a ClassCastException.
     */
    private DefaultBonusViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.savedStateHandleProvider = provider;
        this.bonusRepoProvider = provider2;
        this.dataStoreProvider = provider3;
    }

    public static DefaultBonusViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new DefaultBonusViewModel_Factory(provider, provider2, provider3);
    }

    public static DefaultBonusViewModel newInstance(SavedStateHandle savedStateHandle, BonusRepository bonusRepository, DataStoreService dataStoreService) {
        return new DefaultBonusViewModel(savedStateHandle, bonusRepository, dataStoreService);
    }

    @Override // inject.Provider
    public DefaultBonusViewModel get() {
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (BonusRepository) this.bonusRepoProvider.get(), (DataStoreService) this.dataStoreProvider.get());
    }
}
