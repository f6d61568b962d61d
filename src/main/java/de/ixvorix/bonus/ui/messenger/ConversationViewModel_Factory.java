/*
 * Builds ConversationViewModel instances from eight Dagger providers. create stores the providers
 * in a new factory. Each call to get takes one value from every provider, casts it to the expected
 * type and passes all eight to newInstance, which calls the view model constructor. newInstance
 * can also be called directly with ready objects. The provider order must match across create, the
 * constructor, get and newInstance.
 */
package de.ixvorix.bonus.ui.messenger;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import de.ixvorix.bonus.services.messenger.MessengerPushHandler;

public final class ConversationViewModel_Factory implements dagger.internal.Provider {
  /**
   * The provider fields are raw-typed, so the casts in get are the only type check. A provider
   * that returns the wrong type fails there with a ClassCastException.
   */
  private final dagger.internal.Provider savedStateHandleProvider;

  private final dagger.internal.Provider chatMessagesProvider;

  private final dagger.internal.Provider conversationsRepositoryProvider;

  private final dagger.internal.Provider currentUserRepositoryProvider;

  private final dagger.internal.Provider realtimeProvider;

  private final dagger.internal.Provider pushHandlerProvider;

  private final dagger.internal.Provider appContextProvider;

  private final dagger.internal.Provider dataStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private ConversationViewModel_Factory(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider chatMessagesProvider,
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider currentUserRepositoryProvider,
      dagger.internal.Provider realtimeProvider,
      dagger.internal.Provider pushHandlerProvider, dagger.internal.Provider appContextProvider,
      dagger.internal.Provider dataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.realtimeProvider = realtimeProvider;
    this.pushHandlerProvider = pushHandlerProvider;
    this.appContextProvider = appContextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ConversationViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ChatMessagesRepository) chatMessagesProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (ChatRealtimeService) realtimeProvider.get(), (MessengerPushHandler) pushHandlerProvider.get(), (Context) appContextProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the KeyModule provide factories, it keeps no
   * shared instance.
   */
  public static ConversationViewModel_Factory create(
      dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider chatMessagesProvider,
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider currentUserRepositoryProvider,
      dagger.internal.Provider realtimeProvider,
      dagger.internal.Provider pushHandlerProvider, dagger.internal.Provider appContextProvider,
      dagger.internal.Provider dataStoreProvider) {
    return new ConversationViewModel_Factory(savedStateHandleProvider, chatMessagesProvider, conversationsRepositoryProvider, currentUserRepositoryProvider, realtimeProvider, pushHandlerProvider, appContextProvider, dataStoreProvider);
  }

  /**
   * Passes its eight arguments straight to the ConversationViewModel constructor in the same
   * order.
   */
  public static ConversationViewModel newInstance(SavedStateHandle savedStateHandle,
      ChatMessagesRepository chatMessagesRepository,
      ConversationsRepository conversationsRepository,
      CurrentUserRepository currentUserRepository, ChatRealtimeService realtimeService,
      MessengerPushHandler pushHandler, Context appContext, DataStoreService dataStoreService) {
    return new ConversationViewModel(savedStateHandle, chatMessagesRepository, conversationsRepository, currentUserRepository, realtimeService, pushHandler, appContext, dataStoreService);
  }
}
