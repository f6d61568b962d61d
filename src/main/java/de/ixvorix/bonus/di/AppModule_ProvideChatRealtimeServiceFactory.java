/*
 * Supplies a ChatRealtimeService that combines a DataStoreService, a ConversationsRepository, a
 * ChatMessagesRepository and a CurrentUserRepository. Each get resolves these four providers in
 * that order and hands the objects to AppModule's provideChatRealtimeService. Nothing is cached in
 * the factory, so every get repeats the module call with whatever the providers return at that
 * moment.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;

public final class AppModule_ProvideChatRealtimeServiceFactory implements Provider<ChatRealtimeService> {
  private final Provider<DataStoreService> dataStoreProvider;

  private final Provider<ConversationsRepository> conversationsRepositoryProvider;

  /**
   * Resolved third. Whether this is the same object the conversations repository received depends
   * on how the graph scopes it.
   */
  private final Provider<ChatMessagesRepository> chatMessagesProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private AppModule_ProvideChatRealtimeServiceFactory(Provider<DataStoreService> dataStoreProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<ChatMessagesRepository> chatMessagesProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public ChatRealtimeService get() {
    return provideChatRealtimeService(dataStoreProvider.get(), conversationsRepositoryProvider.get(), chatMessagesProvider.get(), currentUserRepositoryProvider.get());
  }

  public static AppModule_ProvideChatRealtimeServiceFactory create(
      Provider<DataStoreService> dataStoreProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<ChatMessagesRepository> chatMessagesProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider) {
    // create is the only entry point because the constructor is private.
    return new AppModule_ProvideChatRealtimeServiceFactory(dataStoreProvider, conversationsRepositoryProvider, chatMessagesProvider, currentUserRepositoryProvider);
  }

  public static ChatRealtimeService provideChatRealtimeService(
      DataStoreService dataStoreService, ConversationsRepository conversations,
      ChatMessagesRepository chatMessages, CurrentUserRepository currentUserRepository) {
    ChatRealtimeService service = AppModule.INSTANCE.provideChatRealtimeService(dataStoreService, conversations, chatMessages, currentUserRepository);
    // A null service from the module raises an exception here rather than reaching callers.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
