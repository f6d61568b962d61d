/*
 * Holds two Function1 callbacks together as one immutable value, readable through its two final
 * fields.
 */
package de.ixvorix.bonus.ui.bonus;

import kotlin.jvm.functions.Function1;

public final class CallbackPair {
    public final Function1 first;
    public final Function1 second;

    public CallbackPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
