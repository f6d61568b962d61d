/*
 * Supplies a DataStoreService built from a Context alone. get resolves the context provider and
 * calls AppModule's provideDataStoreService, and nothing is cached between calls.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.content.Context;

import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AppModule_ProvideDataStoreServiceFactory implements Provider<DataStoreService> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDataStoreServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call goes back to the context provider and the module rather than reusing an earlier
   * service.
   */
  @Override
  public DataStoreService get() {
    return provideDataStoreService(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreServiceFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreServiceFactory(contextProvider);
  }

  public static DataStoreService provideDataStoreService(Context context) {
    DataStoreService service = AppModule.INSTANCE.provideDataStoreService(context);
    // A null service from the module raises an exception instead of being returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
