/*
 * Supplies a ChatMessagesRepository built from four inputs: the Application, an HttpV2Service, the
 * AppDatabase and a DataStoreService. Each get resolves all four providers left to right in that
 * order, passes the results to AppModule's provideChatMessagesRepository and checks the result for
 * null. The factory holds only the providers and caches nothing.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.app.Application;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideChatMessagesRepositoryFactory implements Provider<ChatMessagesRepository> {
  /**
   * Typed as Application rather than Context, so only an Application can be supplied here.
   */
  private final Provider<Application> appProvider;

  private final Provider<HttpV2Service> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  private AppModule_ProvideChatMessagesRepositoryFactory(Provider<Application> appProvider,
      Provider<HttpV2Service> backendProvider, Provider<AppDatabase> databaseProvider,
      Provider<DataStoreService> dataStoreProvider) {
    this.appProvider = appProvider;
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ChatMessagesRepository get() {
    // The argument order must match provideChatMessagesRepository: app, backend, database, data
    // store. The four types all differ, so swapping two providers would fail to compile.
    return provideChatMessagesRepository(appProvider.get(), backendProvider.get(), databaseProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideChatMessagesRepositoryFactory create(
      Provider<Application> appProvider, Provider<HttpV2Service> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideChatMessagesRepositoryFactory(appProvider, backendProvider, databaseProvider, dataStoreProvider);
  }

  public static ChatMessagesRepository provideChatMessagesRepository(Application app,
      HttpV2Service backend, AppDatabase database, DataStoreService dataStoreService) {
    ChatMessagesRepository repository = AppModule.INSTANCE.provideChatMessagesRepository(app, backend, database, dataStoreService);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
