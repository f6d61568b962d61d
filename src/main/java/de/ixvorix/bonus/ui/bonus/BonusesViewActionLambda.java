/*
 * Supplies two composable pieces of the bonuses view's search area, the search field for index 0
 * and the clear-search button for any other index. Each receives the captured value holder and the
 * view model.
 */
package de.ixvorix.bonus.ui.bonus;

import app.runtime.ValueHolder;
import runtime.Composer;
import lambdas.ComposeFunction2;

import de.ixvorix.bonus.vms.BonusesViewModel;

public final class BonusesViewActionLambda implements ComposeFunction2 {
    public final int switchIndex;
    public final ValueHolder $error;
    /**
     * Holds the BonusesViewModel, which both branches pass as their second argument, right after
     * the value holder.
     */
    public final BonusesViewModel $hasErrorBar;

    public BonusesViewActionLambda(ValueHolder valueHolder, BonusesViewModel bonusesViewModel, int i) {
        this.switchIndex = i;
        this.$error = valueHolder;
        this.$hasErrorBar = bonusesViewModel;
    }

    @Override // lambdas.ComposeFunction2
    public final Object invoke(Object comp, Object changed) {
        // Unboxing the Integer argument throws NullPointerException if it is null.
        switch (this.switchIndex) {
            case 0:
                Composer p0 = (Composer) comp;
                Integer num = (Integer) changed;
                return BonusesViewKt.renderSearchField(this.$error, this.$hasErrorBar, p0, num.intValue());
            default:
                Composer p02 = (Composer) comp;
                Integer num2 = (Integer) changed;
                return BonusesViewKt.renderClearSearchButton(this.$error, this.$hasErrorBar, p02, num2.intValue());
        }
    }
}
