package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import de.ixvorix.bonus.repositories.ProfilePhotoRepository;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Backend and data store are both fetched anew on every get() call.
 */
public final class AppModule_ProvideProfilePhotoRepositoryFactory implements c_2 {
  private final c_2 backendProvider;

  private final c_2 dataStoreProvider;

  private AppModule_ProvideProfilePhotoRepositoryFactory(c_2 backendProvider,
      c_2 dataStoreProvider) {
    this.backendProvider = backendProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ProfilePhotoRepository get() {
    return provideProfilePhotoRepository((HttpV2Service) backendProvider.get(), (DataStoreService) dataStoreProvider.get());
  }

  /**
   * The two parameters share one declared type. A reversed order compiles and fails only at the
   * casts in get().
   */
  public static AppModule_ProvideProfilePhotoRepositoryFactory create(
      c_2 backendProvider, c_2 dataStoreProvider) {
    return new AppModule_ProvideProfilePhotoRepositoryFactory(backendProvider, dataStoreProvider);
  }

  public static ProfilePhotoRepository provideProfilePhotoRepository(HttpV2Service backend,
      DataStoreService dataStore) {
    ProfilePhotoRepository repository = AppModule.INSTANCE.provideProfilePhotoRepository(backend, dataStore);
    y0_2.f(repository);
    return repository;
  }
}
