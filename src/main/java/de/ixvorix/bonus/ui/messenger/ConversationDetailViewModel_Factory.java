package de.ixvorix.bonus.ui.messenger;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Produces a new ConversationDetailViewModel on every get(). Each dependency is fetched from its
 * provider at that moment, not when the factory is built.
 */
public final class ConversationDetailViewModel_Factory implements D8.c_2 {
  private final D8.c_2 savedStateHandleProvider;

  private final D8.c_2 conversationsRepositoryProvider;

  private final D8.c_2 actionsProvider;

  private final D8.c_2 contactsRepositoryProvider;

  private final D8.c_2 dataStoreProvider;

  private ConversationDetailViewModel_Factory(D8.c_2 savedStateHandleProvider,
      D8.c_2 conversationsRepositoryProvider,
      D8.c_2 actionsProvider,
      D8.c_2 contactsRepositoryProvider,
      D8.c_2 dataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.actionsProvider = actionsProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ConversationDetailViewModel get() {
    // The casts follow the order used in create(). Swapping two providers compiles but throws
    // ClassCastException on the first get().
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get(), (MessengerActionsRepository) actionsProvider.get(), (MessengerContactsRepository) contactsRepositoryProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  public static ConversationDetailViewModel_Factory create(
      D8.c_2 savedStateHandleProvider,
      D8.c_2 conversationsRepositoryProvider,
      D8.c_2 actionsProvider,
      D8.c_2 contactsRepositoryProvider,
      D8.c_2 dataStoreProvider) {
    return new ConversationDetailViewModel_Factory(savedStateHandleProvider, conversationsRepositoryProvider, actionsProvider, contactsRepositoryProvider, dataStoreProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without touching any
   * provider.
   */
  public static ConversationDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ConversationsRepository conversationsRepository, MessengerActionsRepository actions,
      MessengerContactsRepository contactsRepository, DataStoreService dataStoreService) {
    return new ConversationDetailViewModel(savedStateHandle, conversationsRepository, actions, contactsRepository, dataStoreService);
  }
}
