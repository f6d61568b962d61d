/*
 * Supplies the PointsRequestRepository, which AppModule builds from the HttpV2Service only. The
 * backend provider is held until get(), which resolves it on every run. get() then forwards the
 * cast value to providePointsRequestRepository(), where the null check happens.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.PointsRequestRepository;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvidePointsRequestRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private AppModule_ProvidePointsRequestRepositoryFactory(Provider backendProvider) {
    this.backendProvider = backendProvider;
  }

  @Override
  public PointsRequestRepository get() {
    // Each call asks the provider again; whether the same backend comes back depends on how that
    // provider is bound.
    return providePointsRequestRepository((HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvidePointsRequestRepositoryFactory create(
      Provider backendProvider) {
    return new AppModule_ProvidePointsRequestRepositoryFactory(backendProvider);
  }

  public static PointsRequestRepository providePointsRequestRepository(HttpV2Service backend) {
    PointsRequestRepository repository = AppModule.INSTANCE.providePointsRequestRepository(backend);
    // NullPointerException if AppModule returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
