/*
 * Builds DownloadingPdfViewModel instances for Dagger from one FileCacheService provider. The
 * constructor is private, so the factory is only made through create(), and each get() fetches a
 * service and hands it to newInstance.
 */
package de.ixvorix.bonus.ui.components.pdf;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.ixvorix.bonus.services.FileCacheService;

public final class DownloadingPdfViewModel_Factory implements Factory<DownloadingPdfViewModel> {
  private final Provider<FileCacheService> fileCacheServiceProvider;

  private DownloadingPdfViewModel_Factory(Provider<FileCacheService> fileCacheServiceProvider) {
    this.fileCacheServiceProvider = fileCacheServiceProvider;
  }

  @Override
  public DownloadingPdfViewModel get() {
    // Every call builds a new view model. Whether the service object is shared depends on the
    // provider.
    return newInstance(fileCacheServiceProvider.get());
  }

  public static DownloadingPdfViewModel_Factory create(
      Provider<FileCacheService> fileCacheServiceProvider) {
    return new DownloadingPdfViewModel_Factory(fileCacheServiceProvider);
  }

  public static DownloadingPdfViewModel newInstance(FileCacheService fileCacheService) {
    return new DownloadingPdfViewModel(fileCacheService);
  }
}
