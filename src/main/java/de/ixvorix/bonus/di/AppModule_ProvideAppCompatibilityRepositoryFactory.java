package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import de.ixvorix.bonus.repositories.AppCompatibilityRepository;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * Each get() resolves the backend provider and asks AppModule.INSTANCE for the repository anew.
 * Nothing is kept between calls.
 */
public final class AppModule_ProvideAppCompatibilityRepositoryFactory implements InstanceProvider<AppCompatibilityRepository> {
  private final InstanceProvider<HttpV2Service> backendProvider;

  private AppModule_ProvideAppCompatibilityRepositoryFactory(
      InstanceProvider<HttpV2Service> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public AppCompatibilityRepository get() {
    return provideAppCompatibilityRepository(backendProvider.get());
  }

  public static AppModule_ProvideAppCompatibilityRepositoryFactory create(
      InstanceProvider<HttpV2Service> backendProvider) {
    return new AppModule_ProvideAppCompatibilityRepositoryFactory(backendProvider);
  }

  /**
   * Can be called directly with a backend already in hand, skipping the provider. The result still
   * goes through NullChecks.checkProvided.
   */
  public static AppCompatibilityRepository provideAppCompatibilityRepository(
      HttpV2Service backend) {
    AppCompatibilityRepository repository = AppModule.INSTANCE.provideAppCompatibilityRepository(backend);
    NullChecks.checkProvided(repository);
    return repository;
  }
}
