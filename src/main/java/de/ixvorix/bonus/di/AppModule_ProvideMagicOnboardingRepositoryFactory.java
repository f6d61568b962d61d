package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.MagicOnboardingRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Resolves both of its dependencies on each get() call and stores only the sources themselves.
 */
public final class AppModule_ProvideMagicOnboardingRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private final c_2 dataStoreProvider;

  private AppModule_ProvideMagicOnboardingRepositoryFactory(
      c_2 backendProvider, c_2 dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MagicOnboardingRepository get() {
    return provideMagicOnboardingRepository((HttpV2Service) backendProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  /**
   * The order must be backend, then data store. Because the types match, a swap compiles and fails
   * only at the casts in get().
   */
  public static AppModule_ProvideMagicOnboardingRepositoryFactory create(
      c_2 backendProvider, c_2 dataStoreProvider) {
    return new AppModule_ProvideMagicOnboardingRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static MagicOnboardingRepository provideMagicOnboardingRepository(HttpV2Service backend,
      DataStoreService dataStore) {
    MagicOnboardingRepository repository = AppModule.INSTANCE.provideMagicOnboardingRepository(backend, dataStore);
    y0_2.f(repository);
    return repository;
  }
}
