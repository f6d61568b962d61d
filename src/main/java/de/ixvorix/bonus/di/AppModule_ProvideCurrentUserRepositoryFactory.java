/*
 * Supplies a CurrentUserRepository from an HttpV2Service, the AppDatabase and a DataStoreService,
 * fetched from their providers in that order inside get and handed to AppModule's
 * provideCurrentUserRepository. Only create can build the factory, and it just stores the
 * providers, so no dependency is resolved until the first get.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideCurrentUserRepositoryFactory implements Provider<CurrentUserRepository> {
  private final Provider<HttpV2Service> backendProvider;

  /**
   * Database provider, resolved second and passed as the module's second argument.
   */
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  private AppModule_ProvideCurrentUserRepositoryFactory(Provider<HttpV2Service> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<DataStoreService> dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CurrentUserRepository get() {
    // Every call resolves all three providers again; the factory holds no repository.
    return provideCurrentUserRepository(backendProvider.get(), databaseProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideCurrentUserRepositoryFactory create(
      Provider<HttpV2Service> backendProvider, Provider<AppDatabase> databaseProvider,
      Provider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideCurrentUserRepositoryFactory(backendProvider, databaseProvider, dataStoreProvider);
  }

  public static CurrentUserRepository provideCurrentUserRepository(HttpV2Service backend,
      AppDatabase database, DataStoreService dataStoreService) {
    CurrentUserRepository repository = AppModule.INSTANCE.provideCurrentUserRepository(backend, database, dataStoreService);
    // Throws on a null result so the graph never holds a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
