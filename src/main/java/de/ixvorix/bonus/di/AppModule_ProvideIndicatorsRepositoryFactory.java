/*
 * Produces an IndicatorsRepository backed by the HttpV2Service and the DataStoreService. The
 * factory keeps the two providers passed to create(). On each get() it resolves the backend and
 * then the data store before delegating to the static provideIndicatorsRepository(). That static
 * method can also be called directly when both objects are already at hand.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.IndicatorsRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideIndicatorsRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private final Provider dataStoreProvider;

  private AppModule_ProvideIndicatorsRepositoryFactory(Provider backendProvider,
      Provider dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IndicatorsRepository get() {
    // The providers are raw, so a mismatched binding is not caught at construction and only fails
    // here with ClassCastException.
    return provideIndicatorsRepository((HttpV2Service) backendProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  public static AppModule_ProvideIndicatorsRepositoryFactory create(
      Provider backendProvider, Provider dataStoreProvider) {
    return new AppModule_ProvideIndicatorsRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static IndicatorsRepository provideIndicatorsRepository(HttpV2Service backend,
      DataStoreService dataStore) {
    IndicatorsRepository repository = AppModule.INSTANCE.provideIndicatorsRepository(backend, dataStore);
    // Rejects a null repository from AppModule with NullPointerException.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
