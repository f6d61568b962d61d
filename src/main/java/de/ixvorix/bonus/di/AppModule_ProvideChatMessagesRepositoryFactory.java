package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import android.app.Application;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Four dependencies are resolved left to right each time get() runs: application, backend,
 * database, data store. The repository itself comes from AppModule.INSTANCE.
 */
public final class AppModule_ProvideChatMessagesRepositoryFactory implements InstanceProvider<ChatMessagesRepository> {
  private final InstanceProvider<Application> appProvider;

  private final InstanceProvider<HttpV2Service> backendProvider;

  private final InstanceProvider<AppDatabase> databaseProvider;

  private final InstanceProvider<DataStoreService> dataStoreProvider;

  /**
   * Providers are stored as given and not checked. A null provider surfaces only when get() calls
   * it.
   */
  private AppModule_ProvideChatMessagesRepositoryFactory(InstanceProvider<Application> appProvider,
      InstanceProvider<HttpV2Service> backendProvider, InstanceProvider<AppDatabase> databaseProvider,
      InstanceProvider<DataStoreService> dataStoreProvider) {
    this.appProvider = appProvider;
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ChatMessagesRepository get() {
    return provideChatMessagesRepository(appProvider.get(), backendProvider.get(), databaseProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideChatMessagesRepositoryFactory create(
      InstanceProvider<Application> appProvider, InstanceProvider<HttpV2Service> backendProvider,
      InstanceProvider<AppDatabase> databaseProvider, InstanceProvider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideChatMessagesRepositoryFactory(appProvider, backendProvider, databaseProvider, dataStoreProvider);
  }

  public static ChatMessagesRepository provideChatMessagesRepository(Application app,
      HttpV2Service backend, AppDatabase database, DataStoreService dataStoreService) {
    // The module's result passes NullChecks.checkProvided before it is handed back.
    ChatMessagesRepository repository = AppModule.INSTANCE.provideChatMessagesRepository(app, backend, database, dataStoreService);
    NullChecks.checkProvided(repository);
    return repository;
  }
}
