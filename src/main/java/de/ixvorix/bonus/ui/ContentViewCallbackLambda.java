/*
 * Holds one captured object and a kind so that a two-argument callback can route to one of three
 * content functions. The type the captured object must have depends on kind.
 */
package de.ixvorix.bonus.ui;

import M0.n_2;

import de.ixvorix.bonus.ui.setup.SetupViewModel;

import L9.e_2;

public final class ContentViewCallbackLambda implements e_2 {
    public final int kind;
    /**
     * Declared as Object because kinds 0 and 1 cast it to e_2 while other kinds cast it to
     * SetupViewModel. A mismatch throws ClassCastException when invoke runs, not at construction.
     */
    public final Object viewModel;

    public ContentViewCallbackLambda(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: return ContentViewKt.invokeContentWrapper((e_2) viewModel, composer, changed);
            case 1: return ContentViewKt.invokeContent((e_2) viewModel, composer, changed);
            default: return ContentViewKt.setupScreen((SetupViewModel) viewModel, composer, changed);
        }
    }
}
