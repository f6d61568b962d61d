/*
 * Supplies an AppCompatibilityRepository built from a single HttpV2Service, which get fetches from
 * the stored provider on each call and passes to AppModule's provideAppCompatibilityRepository.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.AppCompatibilityRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideAppCompatibilityRepositoryFactory implements Provider<AppCompatibilityRepository> {
  private final Provider<HttpV2Service> backendProvider;

  private AppModule_ProvideAppCompatibilityRepositoryFactory(
      Provider<HttpV2Service> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public AppCompatibilityRepository get() {
    return provideAppCompatibilityRepository(backendProvider.get());
  }

  public static AppModule_ProvideAppCompatibilityRepositoryFactory create(
      Provider<HttpV2Service> backendProvider) {
    // The constructor is private, so this static method is the only way to obtain the factory.
    return new AppModule_ProvideAppCompatibilityRepositoryFactory(backendProvider);
  }

  public static AppCompatibilityRepository provideAppCompatibilityRepository(
      HttpV2Service backend) {
    AppCompatibilityRepository repository = AppModule.INSTANCE.provideAppCompatibilityRepository(backend);
    // Rejects a null result from the module with an exception.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
