/*
 * Builds NewConversationViewModel from a contacts repository provider and an actions provider. get
 * takes one value from each, casts them and passes them to newInstance, which calls the
 * constructor. create wraps the two providers in a new factory.
 */
package de.ixvorix.bonus.ui.messenger;

import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository;

public final class NewConversationViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider contactsRepositoryProvider;

  private final dagger.internal.Provider actionsProvider;

  private NewConversationViewModel_Factory(
      dagger.internal.Provider contactsRepositoryProvider,
      dagger.internal.Provider actionsProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public NewConversationViewModel get() {
    // The contacts provider is read before the actions provider. A provider that returns the wrong
    // type fails its cast here.
    return newInstance((MessengerContactsRepository) contactsRepositoryProvider.get(), (MessengerActionsRepository) actionsProvider.get());
  }

  public static NewConversationViewModel_Factory create(
      dagger.internal.Provider contactsRepositoryProvider,
      dagger.internal.Provider actionsProvider) {
    return new NewConversationViewModel_Factory(contactsRepositoryProvider, actionsProvider);
  }

  public static NewConversationViewModel newInstance(
      MessengerContactsRepository contactsRepository, MessengerActionsRepository actions) {
    return new NewConversationViewModel(contactsRepository, actions);
  }
}
