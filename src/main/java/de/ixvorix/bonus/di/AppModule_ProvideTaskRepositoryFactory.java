/*
 * Builds the TaskRepository from three inputs: the HttpV2Service, the AppDatabase and the
 * DataStoreService. create() stores the three providers, and each get() resolves them in that
 * order. The values pass through provideTaskRepository(), which delegates to AppModule and rejects
 * null.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.TaskRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideTaskRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private final Provider databaseProvider;

  private final Provider dataStoreProvider;

  /**
   * The constructor stores the providers without calling them, so no input is created until get().
   */
  private AppModule_ProvideTaskRepositoryFactory(Provider backendProvider,
      Provider databaseProvider, Provider dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TaskRepository get() {
    // The database sits between backend and data store here, unlike the two-input factories where
    // the data store comes second. A failure resolving the database stops the data store provider
    // from being asked.
    return provideTaskRepository((HttpV2Service) backendProvider.get(), (AppDatabase) databaseProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  public static AppModule_ProvideTaskRepositoryFactory create(
      Provider backendProvider, Provider databaseProvider,
      Provider dataStoreProvider) {
    return new AppModule_ProvideTaskRepositoryFactory(backendProvider, databaseProvider, dataStoreProvider);
  }

  public static TaskRepository provideTaskRepository(HttpV2Service backend, AppDatabase database,
      DataStoreService dataStore) {
    TaskRepository repository = AppModule.INSTANCE.provideTaskRepository(backend, database, dataStore);
    // A null repository from AppModule throws NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
