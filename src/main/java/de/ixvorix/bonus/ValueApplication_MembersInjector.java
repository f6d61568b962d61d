package de.ixvorix.bonus;

import D8.c_2;

import de.ixvorix.bonus.services.AppSessionTracker;
import de.ixvorix.bonus.services.messenger.ChatDbMaintenance;

public final class ValueApplication_MembersInjector implements t8.a_2 {
    private final c_2 chatDbMaintenanceProvider;
    private final c_2 trackerProvider;

    /**
     * The first argument is the tracker provider and the second the chat database maintenance
     * provider. create keeps this order.
     */
    private ValueApplication_MembersInjector(c_2 provider, c_2 provider2) {
        this.trackerProvider = provider;
        this.chatDbMaintenanceProvider = provider2;
    }

    public static t8.a_2 create(c_2 provider, c_2 provider2) {
        return new ValueApplication_MembersInjector(provider, provider2);
    }

    public static void injectChatDbMaintenance(ValueApplication valueApplication, ChatDbMaintenance chatDbMaintenance) {
        valueApplication.chatDbMaintenance = chatDbMaintenance;
    }

    public static void injectTracker(ValueApplication valueApplication, AppSessionTracker appSessionTracker) {
        valueApplication.tracker = appSessionTracker;
    }

    /**
     * Calls get() on each provider on every call. tracker is set before chatDbMaintenance.
     */
    public void injectMembers(ValueApplication valueApplication) {
        injectTracker(valueApplication, (AppSessionTracker) this.trackerProvider.get());
        injectChatDbMaintenance(valueApplication, (ChatDbMaintenance) this.chatDbMaintenanceProvider.get());
    }

    /**
     * Untyped overload. An argument that is not a ValueApplication throws ClassCastException at
     * the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((ValueApplication) obj);
    }
}
