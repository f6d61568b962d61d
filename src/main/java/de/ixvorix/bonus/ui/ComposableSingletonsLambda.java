/*
 * Adapts a four-argument callback to one of two screen functions, chosen by the route index fixed
 * at construction. The untyped arguments are cast to their expected types, passed on unchanged,
 * and the callee's result is returned as is.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;
import m3.i;

import L9.g_2;

import Z.m_2;

public final class ComposableSingletonsLambda implements g_2 {
    public final int routeIndex;

    public ComposableSingletonsLambda(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = routeIndex;
        m_2 scope = (m_2) scopeArg;
        i entry = (i) entryArg;
        n_2 composer = (n_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Index 0 selects the registration-success screen. Any other value, including negative or
        // large ones, falls to the register-email screen.
        switch (i) {
            case 0: return ComposableSingletons$AuthNavHostKt.registrationSuccessScreen(scope, entry, composer, changed);
            default: return ComposableSingletons$AuthNavHostKt.registerEmailScreen(scope, entry, composer, changed);
        }
    }
}
