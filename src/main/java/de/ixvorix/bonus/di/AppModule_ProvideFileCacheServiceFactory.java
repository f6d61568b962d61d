/*
 * Builds a FileCacheService from a Context and an HttpV2Service. create() only stores the two
 * providers, and nothing is resolved until get(). get() pulls both values, casts them and hands
 * them to the static provideFileCacheService(), which delegates to AppModule and rejects a null
 * result.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.content.Context;

import de.ixvorix.bonus.services.FileCacheService;
import de.ixvorix.bonus.services.HttpV2Service;

public final class AppModule_ProvideFileCacheServiceFactory implements Factory {
  private final Provider contextProvider;

  private final Provider backendProvider;

  private AppModule_ProvideFileCacheServiceFactory(Provider contextProvider,
      Provider backendProvider) {
    this.contextProvider = contextProvider;
    this.backendProvider = backendProvider;
  }

  @Override
  public FileCacheService get() {
    // Context is requested before the backend because Java evaluates arguments left to right. The
    // providers are raw, so a provider that yields the wrong type fails here with
    // ClassCastException.
    return provideFileCacheService((Context) contextProvider.get(), (HttpV2Service) backendProvider.get());
  }

  public static AppModule_ProvideFileCacheServiceFactory create(
      Provider contextProvider, Provider backendProvider) {
    return new AppModule_ProvideFileCacheServiceFactory(contextProvider, backendProvider);
  }

  public static FileCacheService provideFileCacheService(Context context,
      HttpV2Service backend) {
    FileCacheService service = AppModule.INSTANCE.provideFileCacheService(context, backend);
    // Throws NullPointerException if AppModule returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
