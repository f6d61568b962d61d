/*
 * Wraps a ChatRealtimeService and an int so one class can serve as a no-argument callback.
 * invoke() picks its target from the stored selector each time it runs.
 */
package de.ixvorix.bonus.di;

import de.ixvorix.bonus.services.messenger.ChatRealtimeService;

import L9.a_2;

// Runs one of two realtime callbacks, chosen by selector.
public final class ChatRealtimeDispatcher implements a_2 {
    public final int selector;
    public final ChatRealtimeService the_realtime;

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Selector 0 routes to the AppModule lambda with the stored service.
                return AppModule.provideChatRealtimeService$lambda$13$lambda$12$lambda$11(this.the_realtime);
            default:
                // Every other selector, for example 1 or -1, falls through to onRealtimeCallback.
                return ChatRealtimeService.onRealtimeCallback(this.the_realtime);
        }
    }

    /**
     * Arguments come as service then selector, the reverse of the field order.
     */
    public ChatRealtimeDispatcher(ChatRealtimeService chatRealtimeService, int i) {
        this.selector = i;
        this.the_realtime = chatRealtimeService;
    }
}
