/*
 * Bundles an a_2 value, a c_2 value and an int index so that a two-argument invoke can forward
 * them, together with an n_2 and an unboxed Integer, to HelpHubViewKt.recomposeHelpHubView for
 * kind 0 or CompanyIdExplanationViewKt.updateCompanyIdExplanationView for kind 1.
 */
package de.ixvorix.bonus.ui.help;

import M0.n_2;

import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdExplanationViewKt;

public final class HelpHubSlot implements L9.e_2 {
    public final L9.a_2 callback;
    public final int kind;
    public final int index;
    public final L9.c_2 state;

    /**
     * The parameter order (c_2, a_2, int) gives kind 0 and the order (a_2, c_2, int) below gives
     * kind 1. In both constructors the int is the index, not the kind.
     */
    public HelpHubSlot(L9.c_2 function1, L9.a_2 function0, int i) {
        this.kind = 0;
        this.state = function1;
        this.callback = function0;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass callback before state, whichever constructor order was used.
        switch (this.kind) {
            case 0:
                return HelpHubViewKt.recomposeHelpHubView(this.callback, this.state, this.index, (n_2) obj, ((Integer) obj2).intValue());
            default:
                n_2 composer = (n_2) obj;
                return CompanyIdExplanationViewKt.updateCompanyIdExplanationView(this.callback, this.state, this.index, composer, ((Integer) obj2).intValue());
        }
    }

    public HelpHubSlot(L9.a_2 function0, L9.c_2 function1, int i) {
        this.kind = 1;
        this.callback = function0;
        this.state = function1;
        this.index = i;
    }
}
