/*
 * Holds the captured arguments of one of two composable calls so they can be replayed later
 * through Function2.invoke. Each constructor fixes the selector. invoke casts the untyped state
 * and content fields back to the types that constructor accepted, so the selector and the stored
 * field types must stay in step.
 */
package de.ixvorix.bonus.ui.components;

import L9.Function1;
import L9.Function2;
import L9.f_2;

import M0.n_2;

import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;

import i0.v0_2;

import x9.e_2;

public final class PopUpOverlayContentInvoker implements Function2 {
    public final e_2 content;
    public final boolean enabled;
    public final int flags;
    public final int index;
    public final int selector;
    /**
     * Holds a v0_2 when selector is 0 and a Function1 when selector is 1. It is typed as Object so
     * one field can serve both cases.
     */
    public final Object state;

    public PopUpOverlayContentInvoker(boolean enabled, int index, Function1 state, f_2 content, int flags) {
        this.selector = 1;
        this.enabled = enabled;
        this.index = index;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Sets selector 0. In this constructor index comes after content, the reverse of the other
     * constructor's order.
     */
    public PopUpOverlayContentInvoker(boolean enabled, v0_2 state, Function2 content, int index, int flags) {
        this.selector = 0;
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Every branch reads arg0 as n_2 and unboxes arg1 as an int. The stored flags field is
        // passed to the target alongside this per-call value.
        switch (this.selector) {
            case 0:
                n_2 composer = (n_2) arg0;
                int flags = ((Integer) arg1).intValue();
                return PopUpOverlayKt.fullScreenDialogRecompose(this.enabled, (v0_2) this.state, (Function2) this.content, this.index, this.flags, composer, flags);
            default:
                n_2 composer2 = (n_2) arg0;
                int flags2 = ((Integer) arg1).intValue();
                return DashboardViewKt.genericSheetComposable(this.enabled, this.index, (Function1) this.state, (f_2) this.content, this.flags, composer2, flags2);
        }
    }
}
