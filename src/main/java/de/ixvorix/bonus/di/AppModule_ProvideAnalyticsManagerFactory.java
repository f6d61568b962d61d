/*
 * Supplies an AnalyticsManager by pulling a database, a DataStoreService and an
 * AnalyticsRepository from three injected providers and handing them to AppModule's
 * provideAnalyticsManager. Instances come only from create, which stores the providers unresolved.
 * Each get resolves them again, and nothing is cached here.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.AnalyticsRepository;
import de.ixvorix.bonus.services.AnalyticsManager;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideAnalyticsManagerFactory implements Provider<AnalyticsManager> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private AppModule_ProvideAnalyticsManagerFactory(Provider<AppDatabase> databaseProvider,
      Provider<DataStoreService> dataStoreProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Java evaluates the three get calls left to right, so the database is resolved first; the
    // argument order must match provideAnalyticsManager's parameters.
    return provideAnalyticsManager(databaseProvider.get(), dataStoreProvider.get(), analyticsRepositoryProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(
      Provider<AppDatabase> databaseProvider, Provider<DataStoreService> dataStoreProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(databaseProvider, dataStoreProvider, analyticsRepositoryProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AppDatabase database,
      DataStoreService dataStoreService, AnalyticsRepository analyticsRepository) {
    AnalyticsManager manager = AppModule.INSTANCE.provideAnalyticsManager(database, dataStoreService, analyticsRepository);
    // Throws if the module method returned null, so callers never receive a null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
