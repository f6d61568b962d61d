/*
 * Wraps one of two no-argument view model actions, clearing the filter section for index 0 and
 * clearing the search for any other index, so the captured view model can be passed as a plain
 * callback.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.vms.BonusesViewModel;
import lambdas.Function0;

public final class BonusesViewModelLambda implements Function0 {
    public final int switchIndex;
    public final BonusesViewModel $viewModel;

    public BonusesViewModelLambda(BonusesViewModel bonusesViewModel, int i) {
        this.switchIndex = i;
        this.$viewModel = bonusesViewModel;
    }

    @Override // lambdas.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return BonusesViewKt.clearFilterSection(this.$viewModel);
            default:
                return BonusesViewKt.clearSearchAction(this.$viewModel);
        }
    }
}
