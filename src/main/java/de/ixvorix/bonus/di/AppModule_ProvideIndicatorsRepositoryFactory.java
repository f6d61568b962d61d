package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.IndicatorsRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Backend and data store are fetched again on every get(); this factory keeps nothing.
 */
public final class AppModule_ProvideIndicatorsRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private final c_2 dataStoreProvider;

  private AppModule_ProvideIndicatorsRepositoryFactory(c_2 backendProvider,
      c_2 dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IndicatorsRepository get() {
    return provideIndicatorsRepository((HttpV2Service) backendProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  /**
   * Both parameters have the same declared type. Passing them in the wrong order compiles and only
   * fails when get() casts.
   */
  public static AppModule_ProvideIndicatorsRepositoryFactory create(
      c_2 backendProvider, c_2 dataStoreProvider) {
    return new AppModule_ProvideIndicatorsRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static IndicatorsRepository provideIndicatorsRepository(HttpV2Service backend,
      DataStoreService dataStore) {
    IndicatorsRepository repository = AppModule.INSTANCE.provideIndicatorsRepository(backend, dataStore);
    y0_2.f(repository);
    return repository;
  }
}
