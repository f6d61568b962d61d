/*
 * Builds DownloadingFileViewModel objects for Dagger: create stores a provider of the file cache
 * service, and each get call asks that provider for a service and passes it to newInstance, which
 * calls the constructor.
 */
package de.ixvorix.bonus.ui.components.pdf;

import dagger.internal.Provider;

import de.ixvorix.bonus.services.FileCacheService;

public final class DownloadingFileViewModel_Factory implements Provider {
  private final Provider fileCacheServiceProvider;

  private DownloadingFileViewModel_Factory(Provider fileCacheServiceProvider) {
    this.fileCacheServiceProvider = fileCacheServiceProvider;
  }

  @Override
  public DownloadingFileViewModel get() {
    // The provider is untyped, so its result is cast, and a provider that yields any other type
    // throws ClassCastException at this point.
    return newInstance((FileCacheService) fileCacheServiceProvider.get());
  }

  public static DownloadingFileViewModel_Factory create(
      Provider fileCacheServiceProvider) {
    return new DownloadingFileViewModel_Factory(fileCacheServiceProvider);
  }

  public static DownloadingFileViewModel newInstance(FileCacheService fileCacheService) {
    return new DownloadingFileViewModel(fileCacheService);
  }
}
