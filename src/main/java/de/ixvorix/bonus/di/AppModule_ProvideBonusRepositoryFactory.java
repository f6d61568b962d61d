/*
 * Supplies a BonusRepository by combining an HttpV2Service and an EventService in AppModule's
 * provideBonusRepository, fetching each from its provider when get runs. create only stores the
 * providers, so building the factory does not touch either dependency.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideBonusRepositoryFactory implements Provider<BonusRepository> {
  private final Provider<HttpV2Service> backendProvider;

  private final Provider<EventService> eventServiceProvider;

  private AppModule_ProvideBonusRepositoryFactory(Provider<HttpV2Service> backendProvider,
      Provider<EventService> eventServiceProvider) {
    this.backendProvider = backendProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public BonusRepository get() {
    // Argument order follows provideBonusRepository's signature: backend first, event service
    // second.
    return provideBonusRepository(backendProvider.get(), eventServiceProvider.get());
  }

  public static AppModule_ProvideBonusRepositoryFactory create(
      Provider<HttpV2Service> backendProvider, Provider<EventService> eventServiceProvider) {
    return new AppModule_ProvideBonusRepositoryFactory(backendProvider, eventServiceProvider);
  }

  public static BonusRepository provideBonusRepository(HttpV2Service backend,
      EventService eventService) {
    BonusRepository repository = AppModule.INSTANCE.provideBonusRepository(backend, eventService);
    // Throws when the module hands back null instead of a repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
