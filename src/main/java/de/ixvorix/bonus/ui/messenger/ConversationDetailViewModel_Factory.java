/*
 * Builds ConversationDetailViewModel instances for Dagger from five providers: a saved-state
 * handle, the conversations, actions and contacts repositories, and the data store. create() is
 * the only way to get a factory from outside, since the constructor is private. get() reads every
 * provider and passes the results to newInstance. newInstance calls the view model constructor
 * directly, so callers that already hold the five dependencies can bypass the providers entirely.
 */
package de.ixvorix.bonus.ui.messenger;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class ConversationDetailViewModel_Factory implements dagger.internal.Provider {
  /**
   * The providers are assigned once and read on every get(), and their order matches the view
   * model constructor's parameters, with actionsProvider supplying the MessengerActionsRepository.
   */
  private final dagger.internal.Provider savedStateHandleProvider;

  private final dagger.internal.Provider conversationsRepositoryProvider;

  private final dagger.internal.Provider actionsProvider;

  private final dagger.internal.Provider contactsRepositoryProvider;

  private final dagger.internal.Provider dataStoreProvider;

  private ConversationDetailViewModel_Factory(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider actionsProvider,
      dagger.internal.Provider contactsRepositoryProvider,
      dagger.internal.Provider dataStoreProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.actionsProvider = actionsProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ConversationDetailViewModel get() {
    // Each call queries all five providers afresh, casts each result and returns a new view model,
    // so a provider returning the wrong type throws ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get(), (MessengerActionsRepository) actionsProvider.get(), (MessengerContactsRepository) contactsRepositoryProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  public static ConversationDetailViewModel_Factory create(
      dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider actionsProvider,
      dagger.internal.Provider contactsRepositoryProvider,
      dagger.internal.Provider dataStoreProvider) {
    return new ConversationDetailViewModel_Factory(savedStateHandleProvider, conversationsRepositoryProvider, actionsProvider, contactsRepositoryProvider, dataStoreProvider);
  }

  /**
   * Static and usable without a factory instance, and the argument order must match the
   * constructor, with the actions repository third and the data store last.
   */
  public static ConversationDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ConversationsRepository conversationsRepository, MessengerActionsRepository actions,
      MessengerContactsRepository contactsRepository, DataStoreService dataStoreService) {
    return new ConversationDetailViewModel(savedStateHandle, conversationsRepository, actions, contactsRepository, dataStoreService);
  }
}
