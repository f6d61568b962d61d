package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import android.content.Context;

import de.ixvorix.bonus.services.dataStore.DataStoreService;

/**
 * Builds a DataStoreService from the context on every get(). This class keeps none between calls.
 */
public final class AppModule_ProvideDataStoreServiceFactory implements InstanceProvider<DataStoreService> {
  private final InstanceProvider<Context> contextProvider;

  private AppModule_ProvideDataStoreServiceFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreService get() {
    return provideDataStoreService(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreServiceFactory create(
      InstanceProvider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreServiceFactory(contextProvider);
  }

  /**
   * Callable directly with a context. The service is returned only after NullChecks.checkProvided.
   */
  public static DataStoreService provideDataStoreService(Context context) {
    DataStoreService service = AppModule.INSTANCE.provideDataStoreService(context);
    NullChecks.checkProvided(service);
    return service;
  }
}
