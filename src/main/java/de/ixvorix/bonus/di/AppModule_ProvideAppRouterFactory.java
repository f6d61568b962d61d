/*
 * Supplies an AppRouter whose only input is a DataStoreService, resolved from the stored provider
 * on every get and handed to AppModule's provideAppRouter.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class AppModule_ProvideAppRouterFactory implements Provider<AppRouter> {
  private final Provider<DataStoreService> dataStoreProvider;

  /**
   * Holds the provider without calling it; resolution is deferred until get.
   */
  private AppModule_ProvideAppRouterFactory(Provider<DataStoreService> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(dataStoreProvider.get());
  }

  public static AppModule_ProvideAppRouterFactory create(
      Provider<DataStoreService> dataStoreProvider) {
    return new AppModule_ProvideAppRouterFactory(dataStoreProvider);
  }

  public static AppRouter provideAppRouter(DataStoreService dataStoreService) {
    AppRouter router = AppModule.INSTANCE.provideAppRouter(dataStoreService);
    // A null router from the module throws here, so get either returns a non-null router or fails.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
