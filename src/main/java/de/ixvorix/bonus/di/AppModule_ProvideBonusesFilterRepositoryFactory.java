/*
 * Supplies a BonusesFilterRepository from a single HttpV2Service; get resolves the backend through
 * the stored provider and delegates to AppModule's provideBonusesFilterRepository.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.BonusesFilterRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideBonusesFilterRepositoryFactory implements Provider<BonusesFilterRepository> {
  private final Provider<HttpV2Service> backendProvider;

  private AppModule_ProvideBonusesFilterRepositoryFactory(
      Provider<HttpV2Service> backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public BonusesFilterRepository get() {
    // No instance is kept, so repeated get calls each go back to the module.
    return provideBonusesFilterRepository(backendProvider.get());
  }

  public static AppModule_ProvideBonusesFilterRepositoryFactory create(
      Provider<HttpV2Service> backendProvider) {
    return new AppModule_ProvideBonusesFilterRepositoryFactory(backendProvider);
  }

  /**
   * Usable without a factory when an HttpV2Service is already at hand, and still guards the result
   * against null.
   */
  public static BonusesFilterRepository provideBonusesFilterRepository(HttpV2Service backend) {
    BonusesFilterRepository repository = AppModule.INSTANCE.provideBonusesFilterRepository(backend);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
