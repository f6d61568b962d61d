/*
 * Creates the MessengerActionsRepository from the HttpV2Service, the AppDatabase and a
 * ConversationsRepository, so this binding depends on another repository as well as on services.
 * create() stores the providers, and every get() resolves them together. The static
 * provideMessengerActionsRepository() does the AppModule call and the null check and can be used
 * without providers.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideMessengerActionsRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private final Provider databaseProvider;

  private final Provider conversationsRepositoryProvider;

  /**
   * Constructor argument order must match create() and the static method. Because the providers
   * are raw, swapping two of them still compiles but fails at get() with ClassCastException.
   */
  private AppModule_ProvideMessengerActionsRepositoryFactory(Provider backendProvider,
      Provider databaseProvider,
      Provider conversationsRepositoryProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public MessengerActionsRepository get() {
    // Resolution order is backend, database, then conversations repository. A failure in an
    // earlier provider stops the later ones from being asked.
    return provideMessengerActionsRepository((HttpV2Service) backendProvider.get(), (AppDatabase) databaseProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get());
  }

  public static AppModule_ProvideMessengerActionsRepositoryFactory create(
      Provider backendProvider, Provider databaseProvider,
      Provider conversationsRepositoryProvider) {
    return new AppModule_ProvideMessengerActionsRepositoryFactory(backendProvider, databaseProvider, conversationsRepositoryProvider);
  }

  public static MessengerActionsRepository provideMessengerActionsRepository(HttpV2Service backend,
      AppDatabase database, ConversationsRepository conversationsRepository) {
    MessengerActionsRepository repository = AppModule.INSTANCE.provideMessengerActionsRepository(backend, database, conversationsRepository);
    // Throws NullPointerException if AppModule yields null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
