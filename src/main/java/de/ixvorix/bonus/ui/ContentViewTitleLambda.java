/*
 * Captures a title, a host, two callbacks and flags so that a two-argument callback can render
 * either the auth host or the auth flow. Every captured value is forwarded unchanged, followed by
 * the caller's composer and change flags.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;
import m3.y_2;

import L9.c_2;
import L9.e_2;

public final class ContentViewTitleLambda implements e_2 {
    public final int kind;
    public final String title;
    public final y_2 host;
    public final c_2 onClick;
    public final c_2 onBack;
    /**
     * Passed as its own argument, separate from the changed value that arrives when invoke runs.
     */
    public final int flags;

    public ContentViewTitleLambda(String title, y_2 host, c_2 onClick, c_2 onBack, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.host = host;
        this.onClick = onClick;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = kind;
        n_2 composer = (n_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Kind 0 renders the auth host. Every other kind renders the auth flow with the same
        // arguments.
        switch (i) {
            case 0: return AuthNavHostKt.authHostComposable(title, host, onClick, onBack, flags, composer, changed);
            default: return ContentViewKt.authFlow(title, host, onClick, onBack, flags, composer, changed);
        }
    }
}
