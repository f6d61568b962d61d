/*
 * Forwards a two-argument invoke to one of three FAQViewKt restart functions, which all receive
 * the same captured entry, model, changed and defaults, followed by the composer argument and the
 * unboxed flags.
 */
package de.ixvorix.bonus.ui.dashboard;

import de.ixvorix.bonus.models.WikiViewEntry;

public final class FaqLambda implements L9.e_2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final WikiViewEntry entry;
    public final WikiWebViewModel model;

    public FaqLambda(final WikiViewEntry entry, final WikiWebViewModel model, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.entry = entry;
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
        // Kind 0 selects entryContentRestart and 1 selects entryWebContentRestart; every other
        // value, including an unexpected one, lands on entryDetailRestart without error.
        switch (kind) {
            default: {
                return FAQViewKt.entryDetailRestart(this.entry, this.model, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                return FAQViewKt.entryWebContentRestart(this.entry, this.model, this.changed, this.defaults, composer, intValue);
            }
            case 0: {
                return FAQViewKt.entryContentRestart(this.entry, this.model, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
