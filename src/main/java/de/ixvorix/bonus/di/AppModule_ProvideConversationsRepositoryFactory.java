/*
 * Supplies a ConversationsRepository from an HttpV2Service, the AppDatabase, a DataStoreService
 * and a ChatMessagesRepository. get resolves all four providers in that order on each call, passes
 * them to AppModule's provideConversationsRepository and rejects a null result. Because a
 * ChatMessagesRepository is one of the inputs, the graph must be able to produce one before any
 * conversations repository can be built.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideConversationsRepositoryFactory implements Provider<ConversationsRepository> {
  private final Provider<HttpV2Service> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  /**
   * Resolved last in get, after the backend, database and data store.
   */
  private final Provider<ChatMessagesRepository> chatMessagesProvider;

  private AppModule_ProvideConversationsRepositoryFactory(Provider<HttpV2Service> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<DataStoreService> dataStoreProvider,
      Provider<ChatMessagesRepository> chatMessagesProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.chatMessagesProvider = chatMessagesProvider;
  }

  @Override
  public ConversationsRepository get() {
    return provideConversationsRepository(backendProvider.get(), databaseProvider.get(), dataStoreProvider.get(), chatMessagesProvider.get());
  }

  public static AppModule_ProvideConversationsRepositoryFactory create(
      Provider<HttpV2Service> backendProvider, Provider<AppDatabase> databaseProvider,
      Provider<DataStoreService> dataStoreProvider,
      Provider<ChatMessagesRepository> chatMessagesProvider) {
    // The constructor is private, so factories come only from this method, which stores the
    // providers without calling them.
    return new AppModule_ProvideConversationsRepositoryFactory(backendProvider, databaseProvider, dataStoreProvider, chatMessagesProvider);
  }

  public static ConversationsRepository provideConversationsRepository(HttpV2Service backend,
      AppDatabase database, DataStoreService dataStoreService,
      ChatMessagesRepository chatMessages) {
    ConversationsRepository repository = AppModule.INSTANCE.provideConversationsRepository(backend, database, dataStoreService, chatMessages);
    // Throws if the module returned null, so get never yields null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
