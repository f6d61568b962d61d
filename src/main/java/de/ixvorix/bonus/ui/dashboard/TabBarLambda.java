/*
 * Forwards a two-argument invoke to one of two TabBarBaseViewKt functions, passing the captured
 * HeaderViewModel, changed and defaults together with the composer argument and the unboxed flags.
 */
package de.ixvorix.bonus.ui.dashboard;

import de.ixvorix.bonus.vms.HeaderViewModel;

public final class TabBarLambda implements L9.e_2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final HeaderViewModel model;

    public TabBarLambda(final HeaderViewModel model, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.model = model;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final int kind = this.kind;
        final M0.n_2 composer = (M0.n_2)composerArg;
        // A null flagsArg throws NullPointerException during unboxing.
        final int intValue = (Integer)flagsArg;
        // Kind 0 calls totalPointsViewBlock; any other kind falls through to globalLogoViewBlock.
        switch (kind) {
            default: {
                return TabBarBaseViewKt.globalLogoViewBlock(this.model, this.changed, this.defaults, composer, intValue);
            }
            case 0: {
                return TabBarBaseViewKt.totalPointsViewBlock(this.model, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
