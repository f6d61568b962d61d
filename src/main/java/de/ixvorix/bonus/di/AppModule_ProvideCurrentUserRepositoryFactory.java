package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Builds a CurrentUserRepository from the backend, database and data store. The three providers
 * are resolved left to right on every get().
 */
public final class AppModule_ProvideCurrentUserRepositoryFactory implements InstanceProvider<CurrentUserRepository> {
  private final InstanceProvider<HttpV2Service> backendProvider;

  private final InstanceProvider<AppDatabase> databaseProvider;

  private final InstanceProvider<DataStoreService> dataStoreProvider;

  /**
   * Providers are stored unresolved and unchecked, so a null one fails only on get().
   */
  private AppModule_ProvideCurrentUserRepositoryFactory(InstanceProvider<HttpV2Service> backendProvider,
      InstanceProvider<AppDatabase> databaseProvider, InstanceProvider<DataStoreService> dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CurrentUserRepository get() {
    return provideCurrentUserRepository(backendProvider.get(), databaseProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideCurrentUserRepositoryFactory create(
      InstanceProvider<HttpV2Service> backendProvider, InstanceProvider<AppDatabase> databaseProvider,
      InstanceProvider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideCurrentUserRepositoryFactory(backendProvider, databaseProvider, dataStoreProvider);
  }

  public static CurrentUserRepository provideCurrentUserRepository(HttpV2Service backend,
      AppDatabase database, DataStoreService dataStoreService) {
    // The module decides what is built. This method adds only NullChecks.checkProvided before
    // returning.
    CurrentUserRepository repository = AppModule.INSTANCE.provideCurrentUserRepository(backend, database, dataStoreService);
    NullChecks.checkProvided(repository);
    return repository;
  }
}
