package de.ixvorix.bonus.ui.messenger;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * Creates a new ConversationEditViewModel on every get(). All five dependencies are fetched from
 * their providers at that point.
 */
public final class ConversationEditViewModel_Factory implements D8.c_2 {
  private final D8.c_2 savedStateHandleProvider;

  private final D8.c_2 conversationsRepositoryProvider;

  private final D8.c_2 actionsProvider;

  private final D8.c_2 httpProvider;

  private final D8.c_2 appContextProvider;

  private ConversationEditViewModel_Factory(D8.c_2 savedStateHandleProvider,
      D8.c_2 conversationsRepositoryProvider,
      D8.c_2 actionsProvider, D8.c_2 httpProvider,
      D8.c_2 appContextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.actionsProvider = actionsProvider;
    this.httpProvider = httpProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConversationEditViewModel get() {
    // The casts rely on the order used in create(). Swapped providers compile but throw
    // ClassCastException only when get() runs.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get(), (MessengerActionsRepository) actionsProvider.get(), (HttpV2Service) httpProvider.get(), (Context) appContextProvider.get());
  }

  public static ConversationEditViewModel_Factory create(
      D8.c_2 savedStateHandleProvider,
      D8.c_2 conversationsRepositoryProvider,
      D8.c_2 actionsProvider, D8.c_2 httpProvider,
      D8.c_2 appContextProvider) {
    return new ConversationEditViewModel_Factory(savedStateHandleProvider, conversationsRepositoryProvider, actionsProvider, httpProvider, appContextProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   */
  public static ConversationEditViewModel newInstance(SavedStateHandle savedStateHandle,
      ConversationsRepository conversationsRepository, MessengerActionsRepository actions,
      HttpV2Service http, Context appContext) {
    return new ConversationEditViewModel(savedStateHandle, conversationsRepository, actions, http, appContext);
  }
}
