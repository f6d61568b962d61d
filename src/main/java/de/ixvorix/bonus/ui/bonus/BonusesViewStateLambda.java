/*
 * Provides two composable sections of the bonuses view, both given the captured view model and
 * writable value. Index 0 renders the filter modal, and any other index shows the tags view.
 */
package de.ixvorix.bonus.ui.bonus;

import app.runtime.WritableValue;
import runtime.Composer;
import lambdas.ComposeFunction2;

import de.ixvorix.bonus.vms.BonusesViewModel;

public final class BonusesViewStateLambda implements ComposeFunction2 {
    public final int switchIndex;
    public final BonusesViewModel $viewModel;
    /**
     * The same writable object goes to whichever section is selected; it is passed through here,
     * not read.
     */
    public final WritableValue $state;

    public BonusesViewStateLambda(BonusesViewModel bonusesViewModel, WritableValue writableValue, int i) {
        this.switchIndex = i;
        this.$viewModel = bonusesViewModel;
        this.$state = writableValue;
    }

    @Override // lambdas.ComposeFunction2
    public final Object invoke(Object comp, Object changed) {
        switch (this.switchIndex) {
            case 0:
                Composer p0 = (Composer) comp;
                Integer num = (Integer) changed;
                return BonusesViewKt.renderFilterModal(this.$viewModel, this.$state, p0, num.intValue());
            default:
                Composer p02 = (Composer) comp;
                Integer num2 = (Integer) changed;
                return BonusesViewKt.showTagsView(this.$viewModel, this.$state, p02, num2.intValue());
        }
    }
}
