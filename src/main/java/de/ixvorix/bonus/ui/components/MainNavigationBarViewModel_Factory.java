/*
 * Builds MainNavigationBarViewModel instances on demand from two providers. get pulls a
 * SharedPreferencesManager and a DataStoreService from the providers, casts them and hands them to
 * newInstance, which calls the constructor directly. Because the constructor is private, create is
 * the only way to obtain a factory.
 */
package de.ixvorix.bonus.ui.components;

import dagger.internal.Provider;

import de.ixvorix.bonus.services.SharedPreferencesManager;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class MainNavigationBarViewModel_Factory implements Provider {
    private final Provider managerProvider;
    private final Provider dataStoreServiceProvider;

    private MainNavigationBarViewModel_Factory(Provider managerProvider, Provider dataStoreServiceProvider) {
        this.managerProvider = managerProvider;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
    }

    public static MainNavigationBarViewModel_Factory create(Provider managerProvider, Provider dataStoreServiceProvider) {
        return new MainNavigationBarViewModel_Factory(managerProvider, dataStoreServiceProvider);
    }

    public static MainNavigationBarViewModel newInstance(SharedPreferencesManager manager, DataStoreService dataStoreService) {
        return new MainNavigationBarViewModel(manager, dataStoreService);
    }

    @Override
    public MainNavigationBarViewModel get() {
        // The providers are queried on every call, so each get builds a new view model from
        // whatever they return at that moment.
        return MainNavigationBarViewModel_Factory.newInstance((SharedPreferencesManager)this.managerProvider.get(), (DataStoreService)this.dataStoreServiceProvider.get());
    }
}
