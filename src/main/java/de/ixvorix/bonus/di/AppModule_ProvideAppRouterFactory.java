package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

/**
 * Builds an AppRouter from the data store on every get(). Holding the factory does not hold a
 * router.
 */
public final class AppModule_ProvideAppRouterFactory implements InstanceProvider<AppRouter> {
  private final InstanceProvider<DataStoreService> dataStoreProvider;

  private AppModule_ProvideAppRouterFactory(InstanceProvider<DataStoreService> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(dataStoreProvider.get());
  }

  public static AppModule_ProvideAppRouterFactory create(
      InstanceProvider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideAppRouterFactory(dataStoreProvider);
  }

  public static AppRouter provideAppRouter(DataStoreService dataStoreService) {
    // The router comes from AppModule.INSTANCE and passes NullChecks.checkProvided before it is
    // returned.
    AppRouter router = AppModule.INSTANCE.provideAppRouter(dataStoreService);
    NullChecks.checkProvided(router);
    return router;
  }
}
