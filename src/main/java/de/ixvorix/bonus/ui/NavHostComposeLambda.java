/*
 * Maps a route index to one of fourteen screen functions across the auth and value navigation
 * hosts. Each screen gets the captured callback and host, followed by the per-call scope, entry,
 * composer and change flags. Instances are immutable, so the chosen screen depends only on the
 * index set at construction. The callee's return value is passed back unchanged.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;
import m3.i;
import m3.y_2;

import L9.c_2;
import L9.g_2;

import Z.m_2;

public final class NavHostComposeLambda implements g_2 {
    public final int routeIndex;
    public final c_2 callback;
    public final y_2 host;

    /**
     * Takes host before callback. The second constructor takes them in the other order, but both
     * store the same two fields, so the resulting object is the same either way.
     */
    public NavHostComposeLambda(y_2 host, c_2 callback, int routeIndex) {
        this.routeIndex = routeIndex;
        this.host = host;
        this.callback = callback;
    }

    /**
     * Has the same effect as the constructor above with callback and host swapped in the parameter
     * list. Because the two parameter types differ, overload resolution picks the constructor that
     * matches the caller's argument order.
     */
    public NavHostComposeLambda(c_2 callback, y_2 host, int routeIndex) {
        this.routeIndex = routeIndex;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = routeIndex;
        m_2 scope = (m_2) scopeArg;
        i entry = (i) entryArg;
        n_2 composer = (n_2) composerArg;
        // Unboxing fails with NullPointerException when changedArg is null.
        int changed = ((Integer) changedArg).intValue();
        // Indices 0 to 5 go to auth screens and 6 to 12 to value screens. Index 13 and any value
        // outside 0..12, such as -1, reach the tile list screen.
        switch (i) {
            case 0: return AuthNavHostKt.companyIdScreen(callback, host, scope, entry, composer, changed);
            case 1: return AuthNavHostKt.companyIdExplanationScreen(callback, host, scope, entry, composer, changed);
            case 2: return AuthNavHostKt.registrationScreen(callback, host, scope, entry, composer, changed);
            case 3: return AuthNavHostKt.qrCodeExplanationScreen(callback, host, scope, entry, composer, changed);
            case 4: return AuthNavHostKt.registrationRouteScreen(callback, host, scope, entry, composer, changed);
            case 5: return AuthNavHostKt.qrCodeScreen(callback, host, scope, entry, composer, changed);
            case 6: return ValueNavHostKt.favoriteBonusesScreen(callback, host, scope, entry, composer, changed);
            case 7: return ValueNavHostKt.postsScreen(callback, host, scope, entry, composer, changed);
            case 8: return ValueNavHostKt.conversationsScreen(callback, host, scope, entry, composer, changed);
            case 9: return ValueNavHostKt.bonusesScreen(callback, host, scope, entry, composer, changed);
            case 10: return ValueNavHostKt.conversationScreen(callback, host, scope, entry, composer, changed);
            case 11: return ValueNavHostKt.conversationDetailScreen(callback, host, scope, entry, composer, changed);
            case 12: return ValueNavHostKt.companyBenefitsScreen(callback, host, scope, entry, composer, changed);
            default: return ValueNavHostKt.tileListScreen(callback, host, scope, entry, composer, changed);
        }
    }
}
