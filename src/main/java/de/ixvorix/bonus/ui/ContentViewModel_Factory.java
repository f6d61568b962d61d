/*
 * Builds ContentViewModel instances for dependency injection. The factory keeps seven providers,
 * one per constructor argument. Each get call asks every provider for a value and hands the
 * results, in constructor order, to newInstance, which calls the ContentViewModel constructor. The
 * constructor is private, so create is the public way to build the factory, while newInstance
 * serves callers that already hold all seven dependencies.
 */
package de.ixvorix.bonus.ui;

import android.content.Context;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.NotificationRepository;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;
import dagger.internal.Provider;

public final class ContentViewModel_Factory implements Provider<ContentViewModel> {

    /**
     * These fields are set once in the constructor and never reassigned. Their order mirrors the
     * parameter order of ContentViewModel's constructor.
     */
    private final Provider<Context> applicationContextProvider;

    private final Provider<AppRouter> appRouterProvider;

    private final Provider<DataStoreService> dataStoreProvider;

    private final Provider<EventService> eventServiceProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

    private final Provider<ChatRealtimeService> chatRealtimeProvider;

    private ContentViewModel_Factory(Provider<Context> applicationContextProvider,
            Provider<AppRouter> appRouterProvider, Provider<DataStoreService> dataStoreProvider,
            Provider<EventService> eventServiceProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<CurrentUserRepository> currentUserRepositoryProvider,
            Provider<ChatRealtimeService> chatRealtimeProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.appRouterProvider = appRouterProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.eventServiceProvider = eventServiceProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.currentUserRepositoryProvider = currentUserRepositoryProvider;
        this.chatRealtimeProvider = chatRealtimeProvider;
    }

    @Override
    public ContentViewModel get() {
        // Nothing is cached, so every call yields a new ContentViewModel. The providers are
        // queried left to right, and an exception from any of them aborts the call before the
        // constructor runs.
        return newInstance(applicationContextProvider.get(), appRouterProvider.get(), dataStoreProvider.get(), eventServiceProvider.get(), notificationRepositoryProvider.get(), currentUserRepositoryProvider.get(), chatRealtimeProvider.get());
    }

    public static ContentViewModel_Factory create(
            Provider<Context> applicationContextProvider,
            Provider<AppRouter> appRouterProvider,
            Provider<DataStoreService> dataStoreProvider,
            Provider<EventService> eventServiceProvider,
            Provider<NotificationRepository> notificationRepositoryProvider,
            Provider<CurrentUserRepository> currentUserRepositoryProvider,
            Provider<ChatRealtimeService> chatRealtimeProvider) {
        // No null checks here either, so a null provider surfaces as a NullPointerException on the
        // first get.
        return new ContentViewModel_Factory(applicationContextProvider, appRouterProvider, dataStoreProvider, eventServiceProvider, notificationRepositoryProvider, currentUserRepositoryProvider, chatRealtimeProvider);
    }

    /**
     * Every parameter has its own type, so an argument-order mismatch with the ContentViewModel
     * constructor shows up as a compile error rather than as silently wrong wiring.
     */
    public static ContentViewModel newInstance(Context applicationContext, AppRouter appRouter,
            DataStoreService dataStore, EventService eventService,
            NotificationRepository notificationRepository,
            CurrentUserRepository currentUserRepository, ChatRealtimeService chatRealtime) {
        return new ContentViewModel(applicationContext, appRouter, dataStore, eventService, notificationRepository, currentUserRepository, chatRealtime);
    }
}
