/*
 * Builds ConversationsViewModel from three providers. get reads the conversations repository,
 * current user repository and data store providers in that order, casts each value and hands them
 * to newInstance, which calls the constructor.
 */
package de.ixvorix.bonus.ui.messenger;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class ConversationsViewModel_Factory implements dagger.internal.Provider {
  /**
   * The provider fields are raw-typed, so a mismatched provider only shows up as a
   * ClassCastException in get.
   */
  private final dagger.internal.Provider conversationsRepositoryProvider;

  private final dagger.internal.Provider currentUserRepositoryProvider;

  private final dagger.internal.Provider dataStoreProvider;

  /**
   * Private, so it is reached only through create.
   */
  private ConversationsViewModel_Factory(
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider currentUserRepositoryProvider,
      dagger.internal.Provider dataStoreProvider) {
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ConversationsViewModel get() {
    return newInstance((ConversationsRepository) conversationsRepositoryProvider.get(), (CurrentUserRepository) currentUserRepositoryProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  /**
   * Every call wraps the given providers in a new factory.
   */
  public static ConversationsViewModel_Factory create(
      dagger.internal.Provider conversationsRepositoryProvider,
      dagger.internal.Provider currentUserRepositoryProvider,
      dagger.internal.Provider dataStoreProvider) {
    return new ConversationsViewModel_Factory(conversationsRepositoryProvider, currentUserRepositoryProvider, dataStoreProvider);
  }

  public static ConversationsViewModel newInstance(
      ConversationsRepository conversationsRepository,
      CurrentUserRepository currentUserRepository, DataStoreService dataStoreService) {
    // Passes the three arguments to the constructor in the same order.
    return new ConversationsViewModel(conversationsRepository, currentUserRepository, dataStoreService);
  }
}
