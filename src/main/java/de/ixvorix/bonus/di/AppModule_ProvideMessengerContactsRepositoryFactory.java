/*
 * Supplies the MessengerContactsRepository, which needs only the HttpV2Service. create() captures
 * the single provider, and each get() call resolves it. The value then passes through the static
 * provideMessengerContactsRepository() to AppModule, with a non-null check on the result.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideMessengerContactsRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private AppModule_ProvideMessengerContactsRepositoryFactory(
      Provider backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public MessengerContactsRepository get() {
    // The provider is raw, so a binding of the wrong type fails with ClassCastException here, not
    // at create().
    return provideMessengerContactsRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvideMessengerContactsRepositoryFactory create(
      Provider backendProvider) {
    return new AppModule_ProvideMessengerContactsRepositoryFactory(backendProvider);
  }

  public static MessengerContactsRepository provideMessengerContactsRepository(
      HttpV2Service backend) {
    MessengerContactsRepository repository = AppModule.INSTANCE.provideMessengerContactsRepository(backend);
    // Null from AppModule throws NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
