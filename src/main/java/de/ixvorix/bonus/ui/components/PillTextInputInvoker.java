/*
 * Wraps one of two placement routines as a Function1. The six values captured at construction are
 * applied to the c0_2 scope passed to invoke. The two constructors differ only in the order of
 * their position and target parameters, and that order alone decides which routine runs.
 */
package de.ixvorix.bonus.ui.components;

import L9.Function1;

import y1.c0_2;
import y1.d0_2;

public final class PillTextInputInvoker implements Function1 {
    public final int count;
    public final d0_2 extra;
    public final long offset;
    public final int position;
    public final int selector;
    public final d0_2 source;
    public final d0_2 target;

    /**
     * Taking position before target sets selector 1, so invoke calls placeSingleLine.
     */
    public PillTextInputInvoker(d0_2 source, int position, d0_2 target, d0_2 extra, long offset, int count) {
        this.selector = 1;
        this.source = source;
        this.position = position;
        this.target = target;
        this.extra = extra;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public final Object invoke(Object arg) {
        // Both branches pass the captured fields in the same order. The only difference between
        // them is which routine receives those fields.
        switch (this.selector) {
            case 0:
                c0_2 pillScope = (c0_2) arg;
                return PillTextInputKt$PillTextInput$1$2$1.placeMultiline(this.source, this.position, this.target, this.extra, this.offset, this.count, pillScope);
            default:
                c0_2 pillScope2 = (c0_2) arg;
                return PillTextInputKt$PillTextInput$1$2$1.placeSingleLine(this.source, this.position, this.target, this.extra, this.offset, this.count, pillScope2);
        }
    }

    /**
     * Taking target before position sets selector 0, so invoke calls placeMultiline. The parameter
     * types appear in a different order than in the other constructor, so the call site picks the
     * overload by argument order.
     */
    public PillTextInputInvoker(d0_2 source, d0_2 target, int position, d0_2 extra, long offset, int count) {
        this.selector = 0;
        this.source = source;
        this.target = target;
        this.position = position;
        this.extra = extra;
        this.offset = offset;
        this.count = count;
    }
}
