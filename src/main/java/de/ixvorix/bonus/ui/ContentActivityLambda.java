/*
 * Binds a ContentActivity and an index so that a two-argument callback can later render either the
 * root content or the theme, chosen by kind.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;

import L9.e_2;

public final class ContentActivityLambda implements e_2 {
    public final int kind;
    public final ContentActivity activity;
    public final int index;

    public ContentActivityLambda(ContentActivity activity, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = kind;
        n_2 composer = (n_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Kind 0 renders the root content. Every other kind renders the theme, with the same
        // activity, index and change flags.
        switch (i) {
            case 0: return ContentActivity.renderRootContent(activity, index, composer, changed);
            default: return ContentActivity.renderTheme(activity, index, composer, changed);
        }
    }
}
