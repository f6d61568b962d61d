/*
 * Supplies an AnalyticsRepository by resolving an HttpV2Service and a DataStoreService from its
 * providers and passing them to AppModule's provideAnalyticsRepository. The static provide method
 * can also be called directly with ready objects, without going through the providers.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.AnalyticsRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideAnalyticsRepositoryFactory implements Provider<AnalyticsRepository> {
  private final Provider<HttpV2Service> backendProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  private AppModule_ProvideAnalyticsRepositoryFactory(Provider<HttpV2Service> backendProvider,
      Provider<DataStoreService> dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Both providers are queried on each get, so this factory keeps no instance of its own.
    return provideAnalyticsRepository(backendProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideAnalyticsRepositoryFactory create(
      Provider<HttpV2Service> backendProvider, Provider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideAnalyticsRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(HttpV2Service backend,
      DataStoreService dataStoreService) {
    AnalyticsRepository repository = AppModule.INSTANCE.provideAnalyticsRepository(backend, dataStoreService);
    // A null from the module aborts with an exception instead of spreading into the graph.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
