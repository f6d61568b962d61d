/*
 * Binds a route index and a callback so that a four-argument navigation callback renders the
 * intro, tasks or coupons screen. The scope, entry, composer and change flags arrive untyped and
 * are cast before being passed along with the callback.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;
import m3.i;

import L9.c_2;
import L9.g_2;

import Z.m_2;

public final class NavHostBuilderLambda implements g_2 {
    public final int routeIndex;
    public final c_2 callback;

    public NavHostBuilderLambda(int routeIndex, c_2 callback) {
        this.routeIndex = routeIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = routeIndex;
        m_2 scope = (m_2) scopeArg;
        i entry = (i) entryArg;
        n_2 composer = (n_2) composerArg;
        // Unboxing throws NullPointerException if changedArg is null, and a non-Integer value
        // throws ClassCastException.
        int changed = ((Integer) changedArg).intValue();
        // Index 0 gives the intro screen and 1 the tasks screen. Any other index, for example 2 or
        // -1, gives the coupons screen.
        switch (i) {
            case 0: return AuthNavHostKt.introScreen(callback, scope, entry, composer, changed);
            case 1: return ValueNavHostKt.tasksScreen(callback, scope, entry, composer, changed);
            default: return ValueNavHostKt.couponsScreen(callback, scope, entry, composer, changed);
        }
    }
}
