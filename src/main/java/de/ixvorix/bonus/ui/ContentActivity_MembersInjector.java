/*
 * Implements Dagger's MembersInjector for ContentActivity. It keeps one Provider per dependency,
 * and injectMembers pulls a value from each Provider and writes it into the activity's matching
 * field. The constructor is private, so create is the way to build one. Each static inject method
 * sets exactly one field, and injectMembers chains the four of them.
 */
package de.ixvorix.bonus.ui;

import dagger.MembersInjector;
import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import javax.inject.Provider;

public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {

    /**
     * Each provider is asked once per injectMembers call. Whether it hands back a shared or a new
     * instance is decided by the provider, not by this class.
     */
    private final Provider<EventService> eventServiceProvider;

    private final Provider<DataStoreService> dataStoreServiceProvider;

    private final Provider<AppDatabase> databaseProvider;

    private final Provider<ChatRealtimeService> chatRealtimeProvider;

    private ContentActivity_MembersInjector(
            Provider<EventService> eventServiceProvider,
            Provider<DataStoreService> dataStoreServiceProvider,
            Provider<AppDatabase> databaseProvider,
            Provider<ChatRealtimeService> chatRealtimeProvider) {
        this.eventServiceProvider = eventServiceProvider;
        this.dataStoreServiceProvider = dataStoreServiceProvider;
        this.databaseProvider = databaseProvider;
        this.chatRealtimeProvider = chatRealtimeProvider;
    }

    public static MembersInjector<ContentActivity> create(
            Provider<EventService> eventServiceProvider,
            Provider<DataStoreService> dataStoreServiceProvider,
            Provider<AppDatabase> databaseProvider,
            Provider<ChatRealtimeService> chatRealtimeProvider) {
        // Providers are stored without null checks, so a null provider fails only later, when
        // injectMembers calls get on it.
        return new ContentActivity_MembersInjector(eventServiceProvider, dataStoreServiceProvider, databaseProvider, chatRealtimeProvider);
    }

    @Override
    public void injectMembers(ContentActivity instance) {
        // The fields are written in a fixed order, starting with the event service. If a provider
        // throws, the fields before it stay assigned and the ones after it stay unset.
        injectEventService(instance, eventServiceProvider.get());
        injectDataStoreService(instance, dataStoreServiceProvider.get());
        injectDatabase(instance, databaseProvider.get());
        injectChatRealtime(instance, chatRealtimeProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null clears the field.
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
