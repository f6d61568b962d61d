package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.TaskRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Needs backend, database and data store, all queried anew on each get().
 */
public final class AppModule_ProvideTaskRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private final c_2 databaseProvider;

  private final c_2 dataStoreProvider;

  private AppModule_ProvideTaskRepositoryFactory(c_2 backendProvider,
      c_2 databaseProvider, c_2 dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TaskRepository get() {
    // Queried in the order backend, database, data store. An exception from one source skips the
    // rest.
    return provideTaskRepository((HttpV2Service) backendProvider.get(), (AppDatabase) databaseProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  /**
   * All three parameters share one declared type, so a swap compiles but fails at the casts in
   * get().
   */
  public static AppModule_ProvideTaskRepositoryFactory create(
      c_2 backendProvider, c_2 databaseProvider,
      c_2 dataStoreProvider) {
    return new AppModule_ProvideTaskRepositoryFactory(backendProvider, databaseProvider, dataStoreProvider);
  }

  public static TaskRepository provideTaskRepository(HttpV2Service backend, AppDatabase database,
      DataStoreService dataStore) {
    TaskRepository repository = AppModule.INSTANCE.provideTaskRepository(backend, database, dataStore);
    y0_2.f(repository);
    return repository;
  }
}
