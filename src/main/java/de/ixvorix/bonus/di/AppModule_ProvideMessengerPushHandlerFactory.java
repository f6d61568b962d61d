/*
 * Builds the MessengerPushHandler from five inputs: a Context, the ChatRealtimeService, the
 * conversations and chat-message repositories, and the AppDatabase. The factory holds one raw
 * Provider per input, and create() captures all of them without resolving anything. Each get()
 * resolves the five in field order and forwards them to provideMessengerPushHandler(), which calls
 * AppModule and refuses a null handler.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.content.Context;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import de.ixvorix.bonus.services.messenger.MessengerPushHandler;

public final class AppModule_ProvideMessengerPushHandlerFactory implements Factory {
  private final Provider contextProvider;

  private final Provider realtimeProvider;

  private final Provider conversationsRepositoryProvider;

  private final Provider chatMessagesProvider;

  private final Provider databaseProvider;

  /**
   * The order here must match create() and the static method's parameters. Swapping two providers
   * of different types compiles but fails with ClassCastException at get().
   */
  private AppModule_ProvideMessengerPushHandlerFactory(Provider contextProvider,
      Provider realtimeProvider,
      Provider conversationsRepositoryProvider,
      Provider chatMessagesProvider,
      Provider databaseProvider) {
    this.contextProvider = contextProvider;
    this.realtimeProvider = realtimeProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessengerPushHandler get() {
    // Context is resolved first and the database last. If the realtime provider throws, neither
    // repository nor the database is requested.
    return provideMessengerPushHandler((Context) contextProvider.get(), (ChatRealtimeService) realtimeProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get(), (ChatMessagesRepository) chatMessagesProvider.get(), (AppDatabase) databaseProvider.get());
  }

  public static AppModule_ProvideMessengerPushHandlerFactory create(
      Provider contextProvider, Provider realtimeProvider,
      Provider conversationsRepositoryProvider,
      Provider chatMessagesProvider,
      Provider databaseProvider) {
    return new AppModule_ProvideMessengerPushHandlerFactory(contextProvider, realtimeProvider, conversationsRepositoryProvider, chatMessagesProvider, databaseProvider);
  }

  public static MessengerPushHandler provideMessengerPushHandler(Context context,
      ChatRealtimeService realtime, ConversationsRepository conversations,
      ChatMessagesRepository messages, AppDatabase database) {
    MessengerPushHandler handler = AppModule.INSTANCE.provideMessengerPushHandler(context, realtime, conversations, messages, database);
    // A null handler from AppModule ends in NullPointerException here.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
