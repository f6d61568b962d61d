/*
 * Supplies a CouponRepository built from an HttpV2Service, the AppDatabase and a DataStoreService.
 * get resolves them from their providers in that order each time it runs and passes them to
 * AppModule's provideCouponRepository. The static provide method also serves callers that already
 * hold the three objects and want the same null check.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.CouponRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideCouponRepositoryFactory implements Provider<CouponRepository> {
  private final Provider<HttpV2Service> backendProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<DataStoreService> dataStoreProvider;

  private AppModule_ProvideCouponRepositoryFactory(Provider<HttpV2Service> backendProvider,
      Provider<AppDatabase> databaseProvider, Provider<DataStoreService> dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CouponRepository get() {
    // No instance is cached here; repeated get calls go back through the module unless a provider
    // or the module reuses objects.
    return provideCouponRepository(backendProvider.get(), databaseProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideCouponRepositoryFactory create(
      Provider<HttpV2Service> backendProvider, Provider<AppDatabase> databaseProvider,
      Provider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideCouponRepositoryFactory(backendProvider, databaseProvider, dataStoreProvider);
  }

  public static CouponRepository provideCouponRepository(HttpV2Service backend,
      AppDatabase database, DataStoreService dataStoreService) {
    CouponRepository repository = AppModule.INSTANCE.provideCouponRepository(backend, database, dataStoreService);
    // A null repository from the module ends in an exception.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
