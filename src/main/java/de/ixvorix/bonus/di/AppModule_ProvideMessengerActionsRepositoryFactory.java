package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * Needs the backend, the database and the conversations repository. All three are fetched fresh
 * each time get() runs.
 */
public final class AppModule_ProvideMessengerActionsRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private final c_2 databaseProvider;

  private final c_2 conversationsRepositoryProvider;

  private AppModule_ProvideMessengerActionsRepositoryFactory(c_2 backendProvider,
      c_2 databaseProvider,
      c_2 conversationsRepositoryProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public MessengerActionsRepository get() {
    // Sources are queried in argument order: backend, database, conversations. If one throws, the
    // later ones are skipped.
    return provideMessengerActionsRepository((HttpV2Service) backendProvider.get(), (AppDatabase) databaseProvider.get(), (ConversationsRepository) conversationsRepositoryProvider.get());
  }

  /**
   * All three parameters have one declared type, so an order mix-up compiles and surfaces as
   * ClassCastException in get().
   */
  public static AppModule_ProvideMessengerActionsRepositoryFactory create(
      c_2 backendProvider, c_2 databaseProvider,
      c_2 conversationsRepositoryProvider) {
    return new AppModule_ProvideMessengerActionsRepositoryFactory(backendProvider, databaseProvider, conversationsRepositoryProvider);
  }

  public static MessengerActionsRepository provideMessengerActionsRepository(HttpV2Service backend,
      AppDatabase database, ConversationsRepository conversationsRepository) {
    MessengerActionsRepository repository = AppModule.INSTANCE.provideMessengerActionsRepository(backend, database, conversationsRepository);
    y0_2.f(repository);
    return repository;
  }
}
