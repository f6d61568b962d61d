package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import android.content.Context;

import de.ixvorix.bonus.services.FileCacheService;
import de.ixvorix.bonus.services.HttpV2Service;

/**
 * Both dependencies are looked up again on every get(); no result is kept between calls.
 */
public final class AppModule_ProvideFileCacheServiceFactory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 backendProvider;

  private AppModule_ProvideFileCacheServiceFactory(c_2 contextProvider,
      c_2 backendProvider) {
    this.contextProvider = contextProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public FileCacheService get() {
    // Context is fetched before the backend. A source that yields another type fails here with
    // ClassCastException.
    return provideFileCacheService((Context) contextProvider.get(), (HttpV2Service) backendProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static AppModule_ProvideFileCacheServiceFactory create(
      c_2 contextProvider, c_2 backendProvider) {
    return new AppModule_ProvideFileCacheServiceFactory(contextProvider, backendProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static FileCacheService provideFileCacheService(Context context,
      HttpV2Service backend) {
    FileCacheService service = AppModule.INSTANCE.provideFileCacheService(context, backend);
    y0_2.f(service);
    return service;
  }
}
