/*
 * Injects a ValueApplication's tracker and chatDbMaintenance fields, asking each provider once per
 * injectMembers call.
 */
package de.ixvorix.bonus;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.ixvorix.bonus.services.AppSessionTracker;
import de.ixvorix.bonus.services.messenger.ChatDbMaintenance;

public final class ValueApplication_MembersInjector implements MembersInjector<ValueApplication> {
    private final Provider<ChatDbMaintenance> chatDbMaintenanceProvider;
    private final Provider<AppSessionTracker> trackerProvider;

    /**
     * Parameter order is tracker first, chat maintenance second, and create passes them in that
     * same order.
     */
    private ValueApplication_MembersInjector(Provider<AppSessionTracker> provider, Provider<ChatDbMaintenance> provider2) {
        this.trackerProvider = provider;
        this.chatDbMaintenanceProvider = provider2;
    }

    public static MembersInjector<ValueApplication> create(Provider<AppSessionTracker> provider, Provider<ChatDbMaintenance> provider2) {
        return new ValueApplication_MembersInjector(provider, provider2);
    }

    /**
     * The static setters let generated components assign a single field directly, without an
     * injector instance.
     */
    public static void injectChatDbMaintenance(ValueApplication valueApplication, ChatDbMaintenance chatDbMaintenance) {
        valueApplication.chatDbMaintenance = chatDbMaintenance;
    }

    public static void injectTracker(ValueApplication valueApplication, AppSessionTracker appSessionTracker) {
        valueApplication.tracker = appSessionTracker;
    }

    @Override
    public void injectMembers(ValueApplication valueApplication) {
        // The tracker is assigned before chatDbMaintenance, and each provider's get runs just
        // before its own assignment.
        injectTracker(valueApplication, this.trackerProvider.get());
        injectChatDbMaintenance(valueApplication, this.chatDbMaintenanceProvider.get());
    }

}
