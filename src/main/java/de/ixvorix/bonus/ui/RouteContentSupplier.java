/*
 * Packs one of two route actions into a no-argument Kotlin function. When invoked, it calls the
 * chosen static helper with the stored Function1 and WritableValue.
 */
package de.ixvorix.bonus.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.runtime.WritableValue;

import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;

// The constructor's argument order selects which handler invoke calls.
public final class RouteContentSupplier implements Function0 {
    public final int kind;
    public final Function1 provider;
    public final WritableValue argument;

    /**
     * The (provider, argument) form sets kind 1, which routes invoke to the new-conversation route
     * action.
     */
    public RouteContentSupplier(Function1 provider, WritableValue argument) {
        this.kind = 1;
        this.provider = provider;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // kind can only be 0 or 1 because these two constructors are the only ones, so the default
        // branch handles kind 1.
        switch (this.kind) {
            case 0:
                return ValueNavHostKt.valueBottomSheetColumnAction(this.provider, this.argument);
            default:
                return NewConversationViewKt.newStartNewConversationRouteAction(this.provider, this.argument);
        }
    }

    /**
     * The (argument, provider) form sets kind 0, the bottom-sheet column action; both forms fill
     * the same two fields.
     */
    public RouteContentSupplier(WritableValue argument, Function1 provider) {
        this.kind = 0;
        this.argument = argument;
        this.provider = provider;
    }
}
