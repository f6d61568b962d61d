package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.PointsRequestRepository;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * The backend is resolved per get() call; the factory stores only its source.
 */
public final class AppModule_ProvidePointsRequestRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private AppModule_ProvidePointsRequestRepositoryFactory(c_2 backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public PointsRequestRepository get() {
    return providePointsRequestRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvidePointsRequestRepositoryFactory create(
      c_2 backendProvider) {
    return new AppModule_ProvidePointsRequestRepositoryFactory(backendProvider);
  }

  /**
   * Callers holding a backend can use this directly and bypass the factory instance.
   */
  public static PointsRequestRepository providePointsRequestRepository(HttpV2Service backend) {
    PointsRequestRepository repository = AppModule.INSTANCE.providePointsRequestRepository(backend);
    y0_2.f(repository);
    return repository;
  }
}
