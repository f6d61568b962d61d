package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import de.ixvorix.bonus.repositories.AnalyticsRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Resolves the backend and data store providers on each get() and hands both to
 * AppModule.INSTANCE. No repository is cached here.
 */
public final class AppModule_ProvideAnalyticsRepositoryFactory implements InstanceProvider<AnalyticsRepository> {
  private final InstanceProvider<HttpV2Service> backendProvider;

  private final InstanceProvider<DataStoreService> dataStoreProvider;

  /**
   * The constructor is private, so instances come only from create(). Providers are stored
   * unresolved.
   */
  private AppModule_ProvideAnalyticsRepositoryFactory(InstanceProvider<HttpV2Service> backendProvider,
      InstanceProvider<DataStoreService> dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AnalyticsRepository get() {
    return provideAnalyticsRepository(backendProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideAnalyticsRepositoryFactory create(
      InstanceProvider<HttpV2Service> backendProvider, InstanceProvider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideAnalyticsRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(HttpV2Service backend,
      DataStoreService dataStoreService) {
    AnalyticsRepository repository = AppModule.INSTANCE.provideAnalyticsRepository(backend, dataStoreService);
    // The module's result must pass this check before it is returned.
    NullChecks.checkProvided(repository);
    return repository;
  }
}
