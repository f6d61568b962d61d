package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.CouponRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Each get() resolves the backend, database and data store providers in that order and delegates
 * to AppModule.INSTANCE. The factory keeps no repository.
 */
public final class AppModule_ProvideCouponRepositoryFactory implements InstanceProvider<CouponRepository> {
  private final InstanceProvider<HttpV2Service> backendProvider;

  private final InstanceProvider<AppDatabase> databaseProvider;

  private final InstanceProvider<DataStoreService> dataStoreProvider;

  /**
   * Private, so instances come only from create().
   */
  private AppModule_ProvideCouponRepositoryFactory(InstanceProvider<HttpV2Service> backendProvider,
      InstanceProvider<AppDatabase> databaseProvider, InstanceProvider<DataStoreService> dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CouponRepository get() {
    return provideCouponRepository(backendProvider.get(), databaseProvider.get(), dataStoreProvider.get());
  }

  public static AppModule_ProvideCouponRepositoryFactory create(
      InstanceProvider<HttpV2Service> backendProvider, InstanceProvider<AppDatabase> databaseProvider,
      InstanceProvider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideCouponRepositoryFactory(backendProvider, databaseProvider, dataStoreProvider);
  }

  /**
   * Can be called with resolved instances directly. Only a result passing NullChecks.checkProvided
   * is returned.
   */
  public static CouponRepository provideCouponRepository(HttpV2Service backend,
      AppDatabase database, DataStoreService dataStoreService) {
    CouponRepository repository = AppModule.INSTANCE.provideCouponRepository(backend, database, dataStoreService);
    NullChecks.checkProvided(repository);
    return repository;
  }
}
