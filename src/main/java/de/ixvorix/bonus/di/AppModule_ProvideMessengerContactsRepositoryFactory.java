package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * One dependency, fetched again on each get(); the factory itself holds no repository.
 */
public final class AppModule_ProvideMessengerContactsRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private AppModule_ProvideMessengerContactsRepositoryFactory(
      c_2 backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public MessengerContactsRepository get() {
    return provideMessengerContactsRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvideMessengerContactsRepositoryFactory create(
      c_2 backendProvider) {
    return new AppModule_ProvideMessengerContactsRepositoryFactory(backendProvider);
  }

  /**
   * Lets callers that already have a backend build the repository directly.
   */
  public static MessengerContactsRepository provideMessengerContactsRepository(
      HttpV2Service backend) {
    MessengerContactsRepository repository = AppModule.INSTANCE.provideMessengerContactsRepository(backend);
    y0_2.f(repository);
    return repository;
  }
}
