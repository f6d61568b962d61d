/*
 * Provides the MagicOnboardingRepository, whose AppModule method takes the HttpV2Service and the
 * DataStoreService. create() captures the providers, and get() resolves them in order and forwards
 * them to the static method, which applies the non-null check.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.MagicOnboardingRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideMagicOnboardingRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private final Provider dataStoreProvider;

  /**
   * No provider is touched here, so the graph can be wired before the backend or data store exist.
   */
  private AppModule_ProvideMagicOnboardingRepositoryFactory(
      Provider backendProvider, Provider dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MagicOnboardingRepository get() {
    // The backend is resolved before the data store; a wrongly typed binding fails at the cast
    // with ClassCastException.
    return provideMagicOnboardingRepository((HttpV2Service) backendProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  public static AppModule_ProvideMagicOnboardingRepositoryFactory create(
      Provider backendProvider, Provider dataStoreProvider) {
    return new AppModule_ProvideMagicOnboardingRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static MagicOnboardingRepository provideMagicOnboardingRepository(HttpV2Service backend,
      DataStoreService dataStore) {
    MagicOnboardingRepository repository = AppModule.INSTANCE.provideMagicOnboardingRepository(backend, dataStore);
    // A null repository from AppModule throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
