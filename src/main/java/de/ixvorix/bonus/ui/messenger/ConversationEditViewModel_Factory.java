/*
 * Builds ConversationEditViewModel instances for Dagger from five providers: a saved-state handle,
 * the conversations and actions repositories, an HttpV2Service and an application Context. Outside
 * the class, create() is the only way to get a factory, because the constructor is private. get()
 * reads each provider and passes the values to newInstance. newInstance calls the view model
 * constructor directly for callers that already hold the dependencies.
 */
package de.ixvorix.bonus.ui.messenger;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class ConversationEditViewModel_Factory implements dagger.internal.Provider {
  /**
   * The provider fields are set once and read on every get(), in the same order as the view model
   * constructor's parameters, with the Context last.
   */
  private final dagger.internal.Provider savedStateHandleProvider;

  private final dagger.internal.Provider conversationsRepositoryProvider;

  private final dagger.internal.Provider actionsProvider;

  private final dagger.internal.Provider httpProvider;

  private final dagger.internal.Provider appContextProvider;

  private ConversationEditViewModel_Factory(dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider actionsProvider, dagger.internal.Provider httpProvider,
      dagger.internal.Provider appContextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.actionsProvider = actionsProvider;
    this.httpProvider = httpProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConversationEditViewModel get() {
    // All five providers are queried on every call and their results cast, so a wrong type from
    // any provider throws ClassCastException, and each call returns a new view model.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get(), (MessengerActionsRepository) actionsProvider.get(), (HttpV2Service) httpProvider.get(), (Context) appContextProvider.get());
  }

  public static ConversationEditViewModel_Factory create(
      dagger.internal.Provider savedStateHandleProvider,
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider actionsProvider, dagger.internal.Provider httpProvider,
      dagger.internal.Provider appContextProvider) {
    return new ConversationEditViewModel_Factory(savedStateHandleProvider, conversationsRepositoryProvider, actionsProvider, httpProvider, appContextProvider);
  }

  /**
   * Static and usable without a factory, and the argument order must match the constructor:
   * handle, conversations, actions, http, then context.
   */
  public static ConversationEditViewModel newInstance(SavedStateHandle savedStateHandle,
      ConversationsRepository conversationsRepository, MessengerActionsRepository actions,
      HttpV2Service http, Context appContext) {
    return new ConversationEditViewModel(savedStateHandle, conversationsRepository, actions, http, appContext);
  }
}
