/*
 * Renders one of four content blocks, the top app bar or coupon and task content, for a
 * two-argument callback. The captured callback is forwarded with the caller's composer and change
 * flags.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;

import L9.c_2;
import L9.e_2;

public final class ValueNavHostLambda implements e_2 {
    public final int kind;
    public final c_2 callback;

    public ValueNavHostLambda(int kind, c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = kind;
        n_2 composer = (n_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Kind 0 is the top app bar, 1 coupons and 2 tasks. Kind 3 and any other value give the
        // coupons tab content.
        switch (i) {
            case 0: return ContentViewKt.topAppBarContent(callback, composer, changed);
            case 1: return ValueNavHostKt.couponsContent(callback, composer, changed);
            case 2: return ValueNavHostKt.tasksContent(callback, composer, changed);
            default: return ValueNavHostKt.couponsTabContent(callback, composer, changed);
        }
    }
}
