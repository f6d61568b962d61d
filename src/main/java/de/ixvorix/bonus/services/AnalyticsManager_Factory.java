/*
 * Builds AnalyticsManager instances for dependency injection from three providers: the database,
 * the data store service and the analytics repository. get asks each provider once per call, in
 * that order, and passes the results to the constructor.
 */
package de.ixvorix.bonus.services;

import dagger.internal.Provider;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.AnalyticsRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AnalyticsManager_Factory implements Provider {
    private final Provider databaseProvider;
    private final Provider dataStoreProvider;
    private final Provider analyticsRepositoryProvider;

    private AnalyticsManager_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.databaseProvider = provider;
        this.dataStoreProvider = provider2;
        this.analyticsRepositoryProvider = provider3;
    }

    /**
     * Keeps the three providers as given; no dependency is resolved until get is called.
     */
    public static AnalyticsManager_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new AnalyticsManager_Factory(provider, provider2, provider3);
    }

    /**
     * Lets callers that already hold the three dependencies build a manager without going through
     * any provider.
     */
    public static AnalyticsManager newInstance(AppDatabase appDatabase, DataStoreService dataStoreService, AnalyticsRepository analyticsRepository) {
        return new AnalyticsManager(appDatabase, dataStoreService, analyticsRepository);
    }

    @Override // di.Provider
    public AnalyticsManager get() {
        // Each provider result is cast to its expected type. A provider that returns the wrong
        // type makes the cast throw before the manager is constructed.
        return newInstance((AppDatabase) this.databaseProvider.get(), (DataStoreService) this.dataStoreProvider.get(), (AnalyticsRepository) this.analyticsRepositoryProvider.get());
    }
}
