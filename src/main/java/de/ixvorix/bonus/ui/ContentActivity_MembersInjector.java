package de.ixvorix.bonus.ui;

import dagger.MembersInjector;
import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import di.InstanceProvider;

/**
 * Dagger MembersInjector that assigns the activity's four service fields. Those fields must stay
 * non-private so the static setters can write them.
 */
public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {

    private final InstanceProvider<EventService> eventServiceProvider;

    private final InstanceProvider<DataStoreService> dataStoreServiceProvider;

    private final InstanceProvider<AppDatabase> databaseProvider;

    private final InstanceProvider<ChatRealtimeService> chatRealtimeProvider;

    private ContentActivity_MembersInjector(
            InstanceProvider<EventService> eventServiceProvider,
            InstanceProvider<DataStoreService> dataStoreServiceProvider,
            InstanceProvider<AppDatabase> databaseProvider,
            InstanceProvider<ChatRealtimeService> chatRealtimeProvider) {
        this.eventServiceProvider = eventServiceProvider;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
        this.databaseProvider = databaseProvider;
        this.chatRealtimeProvider = chatRealtimeProvider;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static MembersInjector<ContentActivity> create(
            InstanceProvider<EventService> eventServiceProvider,
            InstanceProvider<DataStoreService> dataStoreServiceProvider,
            InstanceProvider<AppDatabase> databaseProvider,
            InstanceProvider<ChatRealtimeService> chatRealtimeProvider) {
        return new ContentActivity_MembersInjector(eventServiceProvider, dataStoreServiceProvider, databaseProvider, chatRealtimeProvider);
    }

    @Override
    public void injectMembers(ContentActivity instance) {
        injectEventService(instance, eventServiceProvider.get());
        injectDataStoreService(instance, dataStoreServiceProvider.get());
        injectDatabase(instance, databaseProvider.get());
        injectChatRealtime(instance, chatRealtimeProvider.get());
    }

    /**
     * The static setters let a caller assign a single field without a full injection.
     */
    public static void injectEventService(ContentActivity instance, EventService eventService) {
        instance.eventService = eventService;
    }

    public static void injectDataStoreService(ContentActivity instance,
            DataStoreService dataStoreService) {
        instance.dataStoreService = dataStoreService;
    }

    public static void injectDatabase(ContentActivity instance, AppDatabase database) {
        instance.database = database;
    }

    public static void injectChatRealtime(ContentActivity instance,
            ChatRealtimeService chatRealtime) {
        instance.chatRealtime = chatRealtime;
    }
}
