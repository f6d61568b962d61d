/*
 * Adapts a ChatRealtimeService to a one-argument Kotlin function, so one class serves three
 * connect handlers, with the kind fixed at construction picking the handler.
 */
package de.ixvorix.bonus.services.messenger;

import kotlin.jvm.functions.Function1;

// Forwards a received string to one of the service's connect handlers, selected by kind.
public final class ChatRealtimeCallback implements Function1 {
    public final int kind;
    public final ChatRealtimeService service;

    public ChatRealtimeCallback(ChatRealtimeService chatRealtimeService, int kind) {
        this.kind = kind;
        this.service = chatRealtimeService;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 reach the first and second handler, and any other kind reaches the third.
        // A non-String argument throws ClassCastException before any handler runs.
        switch (this.kind) {
            case 0:
                return ChatRealtimeService.handleFirstConnectEvent(this.service, (String) obj);
            case 1:
                return ChatRealtimeService.handleSecondConnectEvent(this.service, (String) obj);
            default:
                return ChatRealtimeService.handleThirdConnectEvent(this.service, (String) obj);
        }
    }
}
