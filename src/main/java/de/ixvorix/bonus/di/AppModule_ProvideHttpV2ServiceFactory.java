package de.ixvorix.bonus.di;

import D8.c_2;

import O5.y0_2;

import android.app.Application;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

/**
 * Depends on five sources. Each get() queries all of them anew and then hands the results to
 * AppModule.
 */
public final class AppModule_ProvideHttpV2ServiceFactory implements c_2 {
  private final c_2 appProvider;

  private final c_2 dataStoreProvider;

  private final c_2 eventServiceProvider;

  private final c_2 databaseProvider;

  private final c_2 appRouterProvider;

  private AppModule_ProvideHttpV2ServiceFactory(c_2 appProvider,
      c_2 dataStoreProvider, c_2 eventServiceProvider,
      c_2 databaseProvider, c_2 appRouterProvider) {
    this.appProvider = appProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.databaseProvider = databaseProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public HttpV2Service get() {
    // Arguments are evaluated left to right, so the app source is queried first and the router
    // source last. An exception from one get() means the later sources are never queried.
    return provideHttpV2Service((Application) appProvider.get(), (DataStoreService) dataStoreProvider.get(), (EventService) eventServiceProvider.get(), (AppDatabase) databaseProvider.get(), (AppRouter) appRouterProvider.get());
  }

  /**
   * All five parameters share one declared type. Swapping two of them still compiles and only
   * fails at the casts in get().
   */
  public static AppModule_ProvideHttpV2ServiceFactory create(c_2 appProvider,
      c_2 dataStoreProvider, c_2 eventServiceProvider,
      c_2 databaseProvider, c_2 appRouterProvider) {
    return new AppModule_ProvideHttpV2ServiceFactory(appProvider, dataStoreProvider, eventServiceProvider, databaseProvider, appRouterProvider);
  }

  public static HttpV2Service provideHttpV2Service(Application app, DataStoreService dataStore,
      EventService eventService, AppDatabase db, AppRouter appRouter) {
    HttpV2Service service = AppModule.INSTANCE.provideHttpV2Service(app, dataStore, eventService, db, appRouter);
    y0_2.f(service);
    return service;
  }
}
