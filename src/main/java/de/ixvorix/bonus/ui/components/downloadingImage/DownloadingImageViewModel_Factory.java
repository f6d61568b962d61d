/*
 * Builds DownloadingImageViewModel objects for Dagger: create stores a provider of the HTTP
 * service, and each get call asks that provider for a service and hands it to newInstance, which
 * calls the constructor.
 */
package de.ixvorix.bonus.ui.components.downloadingImage;

import dagger.internal.Provider;

import de.ixvorix.bonus.services.HttpV2Service;

public final class DownloadingImageViewModel_Factory implements Provider {
  private final Provider httpProvider;

  private DownloadingImageViewModel_Factory(Provider httpProvider) {
    this.httpProvider = httpProvider;
  }

  @Override
  public DownloadingImageViewModel get() {
    // The provider is untyped, so its result is cast, and a provider that returns another type
    // throws ClassCastException here.
    return newInstance((HttpV2Service) httpProvider.get());
  }

  public static DownloadingImageViewModel_Factory create(Provider httpProvider) {
    return new DownloadingImageViewModel_Factory(httpProvider);
  }

  public static DownloadingImageViewModel newInstance(HttpV2Service http) {
    return new DownloadingImageViewModel(http);
  }
}
