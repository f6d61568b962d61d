package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * Combines the backend and the event service into a BonusRepository through AppModule.INSTANCE.
 * Nothing is cached, so each get() repeats the call.
 */
public final class AppModule_ProvideBonusRepositoryFactory implements InstanceProvider<BonusRepository> {
  private final InstanceProvider<HttpV2Service> backendProvider;

  private final InstanceProvider<EventService> eventServiceProvider;

  private AppModule_ProvideBonusRepositoryFactory(InstanceProvider<HttpV2Service> backendProvider,
      InstanceProvider<EventService> eventServiceProvider) {
    this.backendProvider = backendProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public BonusRepository get() {
    return provideBonusRepository(backendProvider.get(), eventServiceProvider.get());
  }

  public static AppModule_ProvideBonusRepositoryFactory create(
      InstanceProvider<HttpV2Service> backendProvider, InstanceProvider<EventService> eventServiceProvider) {
    return new AppModule_ProvideBonusRepositoryFactory(backendProvider, eventServiceProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies. The result still goes through
   * NullChecks.checkProvided.
   */
  public static BonusRepository provideBonusRepository(HttpV2Service backend,
      EventService eventService) {
    BonusRepository repository = AppModule.INSTANCE.provideBonusRepository(backend, eventService);
    NullChecks.checkProvided(repository);
    return repository;
  }
}
