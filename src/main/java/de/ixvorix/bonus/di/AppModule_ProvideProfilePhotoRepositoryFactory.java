/*
 * Builds the ProfilePhotoRepository from the HttpV2Service and the DataStoreService. create()
 * stores both providers without resolving them. Each get() resolves the backend and then the data
 * store, casts them and passes them to provideProfilePhotoRepository(), which calls AppModule and
 * rejects a null repository.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.repositories.ProfilePhotoRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideProfilePhotoRepositoryFactory implements Factory {
  private final Provider backendProvider;

  private final Provider dataStoreProvider;

  /**
   * Argument order, backend then data store, must match create() and the static method, because
   * the raw providers are not type-checked.
   */
  private AppModule_ProvideProfilePhotoRepositoryFactory(Provider backendProvider,
      Provider dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProfilePhotoRepository get() {
    // A data store provider bound to the wrong type fails here with ClassCastException after the
    // backend has already been resolved.
    return provideProfilePhotoRepository((HttpV2Service) backendProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  public static AppModule_ProvideProfilePhotoRepositoryFactory create(
      Provider backendProvider, Provider dataStoreProvider) {
    return new AppModule_ProvideProfilePhotoRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static ProfilePhotoRepository provideProfilePhotoRepository(HttpV2Service backend,
      DataStoreService dataStore) {
    ProfilePhotoRepository repository = AppModule.INSTANCE.provideProfilePhotoRepository(backend, dataStore);
    // Throws NullPointerException on a null result.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
