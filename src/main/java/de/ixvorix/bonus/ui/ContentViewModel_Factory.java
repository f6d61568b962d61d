package de.ixvorix.bonus.ui;

import android.content.Context;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.NotificationRepository;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;
import di.InstanceProvider;

/**
 * Builds a ContentViewModel from seven providers, one per constructor parameter.
 */
public final class ContentViewModel_Factory implements InstanceProvider<ContentViewModel> {

    private final InstanceProvider<Context> applicationContextProvider;

    private final InstanceProvider<AppRouter> appRouterProvider;

    private final InstanceProvider<DataStoreService> dataStoreProvider;

    private final InstanceProvider<EventService> eventServiceProvider;

    private final InstanceProvider<NotificationRepository> notificationRepositoryProvider;

    private final InstanceProvider<CurrentUserRepository> currentUserRepositoryProvider;

    private final InstanceProvider<ChatRealtimeService> chatRealtimeProvider;

    private ContentViewModel_Factory(InstanceProvider<Context> applicationContextProvider,
            InstanceProvider<AppRouter> appRouterProvider, InstanceProvider<DataStoreService> dataStoreProvider,
            InstanceProvider<EventService> eventServiceProvider,
            InstanceProvider<NotificationRepository> notificationRepositoryProvider,
            InstanceProvider<CurrentUserRepository> currentUserRepositoryProvider,
            InstanceProvider<ChatRealtimeService> chatRealtimeProvider) {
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
        return newInstance(applicationContextProvider.get(), appRouterProvider.get(), dataStoreProvider.get(), eventServiceProvider.get(), notificationRepositoryProvider.get(), currentUserRepositoryProvider.get(), chatRealtimeProvider.get());
    }

    /**
     * Public entry point, since the constructor is private.
     */
    public static ContentViewModel_Factory create(
            InstanceProvider<Context> applicationContextProvider,
            InstanceProvider<AppRouter> appRouterProvider,
            InstanceProvider<DataStoreService> dataStoreProvider,
            InstanceProvider<EventService> eventServiceProvider,
            InstanceProvider<NotificationRepository> notificationRepositoryProvider,
            InstanceProvider<CurrentUserRepository> currentUserRepositoryProvider,
            InstanceProvider<ChatRealtimeService> chatRealtimeProvider) {
        return new ContentViewModel_Factory(applicationContextProvider, appRouterProvider, dataStoreProvider, eventServiceProvider, notificationRepositoryProvider, currentUserRepositoryProvider, chatRealtimeProvider);
    }

    /**
     * Builds directly from ready instances, bypassing the providers. The arguments go to
     * ContentViewModel in the same order as the parameters here.
     */
    public static ContentViewModel newInstance(Context applicationContext, AppRouter appRouter,
            DataStoreService dataStore, EventService eventService,
            NotificationRepository notificationRepository,
            CurrentUserRepository currentUserRepository, ChatRealtimeService chatRealtime) {
        return new ContentViewModel(applicationContext, appRouter, dataStore, eventService, notificationRepository, currentUserRepository, chatRealtime);
    }
}
