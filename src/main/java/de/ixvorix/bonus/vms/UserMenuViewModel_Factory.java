/*
 * Builds UserMenuViewModel instances from nine Dagger providers. They cover the application
 * Context, the current-user and profile-photo repositories, the HTTP backend, database, data
 * store, router, analytics and chat realtime service. create() only stores the providers and
 * resolves nothing. get() pulls one value from each provider in constructor order, casts it and
 * hands all nine to newInstance().
 */
package de.ixvorix.bonus.vms;

import dagger.internal.Provider;

import android.content.Context;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.ProfilePhotoRepository;
import de.ixvorix.bonus.services.AnalyticsManager;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;

public final class UserMenuViewModel_Factory implements Provider {
  private final Provider applicationContextProvider;

  private final Provider currentUserRepoProvider;

  /**
   * Field names differ from the types they yield: backendProvider feeds the HttpV2Service argument
   * and chatRealtimeProvider feeds the ChatRealtimeService argument.
   */
  private final Provider backendProvider;

  private final Provider databaseProvider;

  private final Provider dataStoreProvider;

  private final Provider appRouterProvider;

  private final Provider analyticsManagerProvider;

  private final Provider profilePhotoRepositoryProvider;

  private final Provider chatRealtimeProvider;

  /**
   * Every parameter has the same raw Provider type, so passing two of them in the wrong order
   * still compiles. The mistake only shows up later, as a ClassCastException from the casts in
   * get().
   */
  private UserMenuViewModel_Factory(Provider applicationContextProvider,
      Provider currentUserRepoProvider,
      Provider backendProvider, Provider databaseProvider,
      Provider dataStoreProvider, Provider appRouterProvider,
      Provider analyticsManagerProvider,
      Provider profilePhotoRepositoryProvider,
      Provider chatRealtimeProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.currentUserRepoProvider = currentUserRepoProvider;
    this.backendProvider = backendProvider;
    this.databaseProvider = databaseProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appRouterProvider = appRouterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.profilePhotoRepositoryProvider = profilePhotoRepositoryProvider;
    this.chatRealtimeProvider = chatRealtimeProvider;
  }

  @Override
  public UserMenuViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, once per call. Each get() therefore builds a fresh UserMenuViewModel from whatever
    // the providers return at that moment.
    return newInstance((Context) applicationContextProvider.get(), (CurrentUserRepository) currentUserRepoProvider.get(), (HttpV2Service) backendProvider.get(), (AppDatabase) databaseProvider.get(), (DataStoreService) dataStoreProvider.get(), (AppRouter) appRouterProvider.get(), (AnalyticsManager) analyticsManagerProvider.get(), (ProfilePhotoRepository) profilePhotoRepositoryProvider.get(), (ChatRealtimeService) chatRealtimeProvider.get());
  }

  public static UserMenuViewModel_Factory create(
      Provider applicationContextProvider,
      Provider currentUserRepoProvider,
      Provider backendProvider, Provider databaseProvider,
      Provider dataStoreProvider, Provider appRouterProvider,
      Provider analyticsManagerProvider,
      Provider profilePhotoRepositoryProvider,
      Provider chatRealtimeProvider) {
    return new UserMenuViewModel_Factory(applicationContextProvider, currentUserRepoProvider, backendProvider, databaseProvider, dataStoreProvider, appRouterProvider, analyticsManagerProvider, profilePhotoRepositoryProvider, chatRealtimeProvider);
  }

  /**
   * Calls the constructor with dependencies that are already resolved, bypassing the providers;
   * get() delegates here after resolving and casting them.
   */
  public static UserMenuViewModel newInstance(Context applicationContext,
      CurrentUserRepository currentUserRepo, HttpV2Service backend, AppDatabase database,
      DataStoreService dataStore, AppRouter appRouter, AnalyticsManager analyticsManager,
      ProfilePhotoRepository profilePhotoRepository, ChatRealtimeService chatRealtime) {
    return new UserMenuViewModel(applicationContext, currentUserRepo, backend, database, dataStore, appRouter, analyticsManager, profilePhotoRepository, chatRealtime);
  }
}
