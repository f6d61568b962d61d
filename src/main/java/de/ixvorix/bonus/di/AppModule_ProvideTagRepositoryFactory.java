/*
 * Supplies TagRepository objects by handing an HttpV2Service to the provider method on
 * AppModule.INSTANCE. On every call, get asks backendProvider for a service and passes it to the
 * static provideTagRepository, which returns the repository only after a null check.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


import de.ixvorix.bonus.repositories.TagRepository;
import de.ixvorix.bonus.services.HttpV2Service;


public final class AppModule_ProvideTagRepositoryFactory implements Provider<TagRepository> {
  private final Provider<HttpV2Service> backendProvider;

  public AppModule_ProvideTagRepositoryFactory(Provider<HttpV2Service> backendProvider) {
    this.backendProvider = backendProvider;
  }

  /**
   * Same as the constructor; nothing is cached, so each call yields a separate factory.
   */
  public static AppModule_ProvideTagRepositoryFactory create(Provider<HttpV2Service> backendProvider) {
    return new AppModule_ProvideTagRepositoryFactory(backendProvider);
  }

  public static TagRepository provideTagRepository(HttpV2Service backend) {
    TagRepository repository = AppModule.INSTANCE.provideTagRepository(backend);
    // Dagger's check throws NullPointerException if the module method returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public TagRepository get() {
    return provideTagRepository(backendProvider.get());
  }
}
