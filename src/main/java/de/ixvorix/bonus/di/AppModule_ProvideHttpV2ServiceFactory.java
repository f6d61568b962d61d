/*
 * Assembles the HttpV2Service from five inputs: the Application, DataStoreService, EventService,
 * AppDatabase and AppRouter. Each input arrives as a raw Provider held in a field, so building the
 * factory resolves nothing. Every get() asks all five providers afresh and passes the cast results
 * to provideHttpV2Service(), which calls AppModule and enforces a non-null result.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;



import android.app.Application;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class AppModule_ProvideHttpV2ServiceFactory implements Factory {
  private final Provider appProvider;

  private final Provider dataStoreProvider;

  private final Provider eventServiceProvider;

  private final Provider databaseProvider;

  private final Provider appRouterProvider;

  /**
   * Private, so create() is the only way in; the constructor stores the providers without calling
   * any of them.
   */
  private AppModule_ProvideHttpV2ServiceFactory(Provider appProvider,
      Provider dataStoreProvider, Provider eventServiceProvider,
      Provider databaseProvider, Provider appRouterProvider) {
    this.appProvider = appProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.databaseProvider = databaseProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public HttpV2Service get() {
    // Providers are queried in parameter order, app first and appRouter last. If the database
    // provider throws, for example, the router provider is never asked and no service is built.
    return provideHttpV2Service((Application) appProvider.get(), (DataStoreService) dataStoreProvider.get(), (EventService) eventServiceProvider.get(), (AppDatabase) databaseProvider.get(), (AppRouter) appRouterProvider.get());
  }

  public static AppModule_ProvideHttpV2ServiceFactory create(Provider appProvider,
      Provider dataStoreProvider, Provider eventServiceProvider,
      Provider databaseProvider, Provider appRouterProvider) {
    return new AppModule_ProvideHttpV2ServiceFactory(appProvider, dataStoreProvider, eventServiceProvider, databaseProvider, appRouterProvider);
  }

  public static HttpV2Service provideHttpV2Service(Application app, DataStoreService dataStore,
      EventService eventService, AppDatabase db, AppRouter appRouter) {
    HttpV2Service service = AppModule.INSTANCE.provideHttpV2Service(app, dataStore, eventService, db, appRouter);
    // A null from AppModule surfaces here as NullPointerException rather than later at a use site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
