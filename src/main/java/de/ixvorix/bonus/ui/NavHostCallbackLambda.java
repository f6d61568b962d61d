/*
 * Renders the login screen or one of two bonus-detail screens for a navigation entry, selected by
 * route index. The captured host and both callbacks go first, followed by the per-call scope,
 * entry, composer and change flags.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;
import m3.i;
import m3.y_2;

import L9.c_2;
import L9.g_2;

import Z.m_2;

public final class NavHostCallbackLambda implements g_2 {
    public final int routeIndex;
    public final y_2 host;
    public final c_2 onBack;
    public final c_2 onNavigate;

    /**
     * The parameter order differs from the field order: routeIndex comes last here, so callers
     * pass host, onBack and onNavigate, then the index.
     */
    public NavHostCallbackLambda(y_2 host, c_2 onBack, c_2 onNavigate, int routeIndex) {
        this.routeIndex = routeIndex;
        this.host = host;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = routeIndex;
        m_2 scope = (m_2) scopeArg;
        i entry = (i) entryArg;
        n_2 composer = (n_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Index 0 is login and 1 is bonus detail. Every other value gives bonus detail with pools.
        switch (i) {
            case 0: return AuthNavHostKt.loginScreen(host, onBack, onNavigate, scope, entry, composer, changed);
            case 1: return ValueNavHostKt.bonusDetailScreen(host, onBack, onNavigate, scope, entry, composer, changed);
            default: return ValueNavHostKt.bonusDetailWithPoolsScreen(host, onBack, onNavigate, scope, entry, composer, changed);
        }
    }
}
