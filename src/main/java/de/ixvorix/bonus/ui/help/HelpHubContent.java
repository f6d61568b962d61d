/*
 * Keeps one y_2 value and, on a four-argument invoke, passes it with the arguments to one of four
 * HelpHubViewKt route functions chosen by kind: 0 is the help hub, 1 the wiki, 2 a wiki article,
 * and any other value the contact route.
 */
package de.ixvorix.bonus.ui.help;

import M0.n_2;

import Z.m_2;

import m3.i;
import m3.y_2;

public final class HelpHubContent implements L9.g_2 {
    public final int kind;
    public final y_2 hub;

    public HelpHubContent(y_2 contentScopeState, int kind) {
        this.kind = kind;
        this.hub = contentScopeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch casts the arguments to m_2, i, n_2 and Integer. A kind above 2 or below 0
        // reaches composeContactRoute, and a null last argument fails on unboxing.
        switch (this.kind) {
            case 0:
                return HelpHubViewKt.composeHelpHubRoute(this.hub, (m_2) obj, (i) obj2, (n_2) obj3, ((Integer) obj4).intValue());
            case 1:
                return HelpHubViewKt.composeWikiRoute(this.hub, (m_2) obj, (i) obj2, (n_2) obj3, ((Integer) obj4).intValue());
            case 2:
                return HelpHubViewKt.composeWikiArticleRoute(this.hub, (m_2) obj, (i) obj2, (n_2) obj3, ((Integer) obj4).intValue());
            default:
                return HelpHubViewKt.composeContactRoute(this.hub, (m_2) obj, (i) obj2, (n_2) obj3, ((Integer) obj4).intValue());
        }
    }
}
