/*
 * Builds a BonusDetailViewModel for the dependency-injection graph from seven providers, one per
 * constructor argument. A caller obtains the factory through create, and each get call then asks
 * every provider for its value, casts it to the expected type and passes the results to
 * newInstance, which calls the constructor directly. Nothing is cached, so every get call yields a
 * new view model object.
 */
package de.ixvorix.bonus.ui.bonus;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.DashboardRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import dagger.internal.Provider;

public final class BonusDetailViewModel_Factory implements Provider {
    private final Provider bonusRepoProvider;
    private final Provider contextProvider;
    private final Provider currentUserRepoProvider;
    private final Provider dashboardRepositoryProvider;
    private final Provider dataStoreServiceProvider;
    private final Provider databaseProvider;
    private final Provider savedStateHandleProvider;

    /**
     * Parameters arrive in constructor-argument order (context, bonus repository, current user
     * repository, database, dashboard repository, data store, saved state) and are stored in the
     * matching fields. The field declarations are in a different order, so the arguments must be
     * matched by meaning, not by position in the field list.
     */
    private BonusDetailViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.contextProvider = provider;
        this.bonusRepoProvider = provider2;
        this.currentUserRepoProvider = provider3;
        this.databaseProvider = provider4;
        this.dashboardRepositoryProvider = provider5;
        this.dataStoreServiceProvider = provider6;
        this.savedStateHandleProvider = provider7;
    }

    public static BonusDetailViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new BonusDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static BonusDetailViewModel newInstance(Context context, BonusRepository bonusRepository, CurrentUserRepository currentUserRepository, AppDatabase appDatabase, DashboardRepository dashboardRepository, DataStoreService dataStoreService, SavedStateHandle savedStateHandle) {
        return new BonusDetailViewModel(context, bonusRepository, currentUserRepository, appDatabase, dashboardRepository, dataStoreService, savedStateHandle);
    }

    @Override // inject.Provider
    public BonusDetailViewModel get() {
        // Providers are queried in constructor-argument order; a provider of the wrong type shows
        // up here as a ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (BonusRepository) this.bonusRepoProvider.get(), (CurrentUserRepository) this.currentUserRepoProvider.get(), (AppDatabase) this.databaseProvider.get(), (DashboardRepository) this.dashboardRepositoryProvider.get(), (DataStoreService) this.dataStoreServiceProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
