/*
 * Supplies per-item composable content for three bonus list views from one class, chosen by a
 * fixed index. Each instance captures the bonus collection, a callback and a pool type. invoke
 * forwards these together with the scope argument, the Integer in second position, the Composer
 * and a final Integer to that view's item function.
 */
package de.ixvorix.bonus.ui.bonus;

import runtime.Composer;
import lambdas.ComposeLambda4;
import lambdas.Function1;
import data.BonusCollection;
import lazy.LazyItemScope;
import lazylayout.LazyListScope;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;

public final class BonusPoolItemLambda implements ComposeLambda4 {
    public final PoolType $bonusPoolType;
    public final BonusCollection $dataSource;
    public final int switchIndex;
    /**
     * Callback handed unchanged to the item function, which decides how it is used.
     */
    public final Function1 function;

    public BonusPoolItemLambda(BonusCollection bonusCollection, Function1 function1, PoolType poolType, int i) {
        this.switchIndex = i;
        this.$dataSource = bonusCollection;
        this.function = function1;
        this.$bonusPoolType = poolType;
    }

    @Override // lambdas.ComposeLambda4
    public final Object invoke(Object body, Object dummy, Object scope, Object inv) {
        // Case 0 casts the first argument to LazyListScope for the bonuses view, while case 1 and
        // the default cast it to LazyItemScope. Invoking an instance with the wrong scope type
        // throws ClassCastException at this cast.
        switch (this.switchIndex) {
            case 0:
                LazyListScope $this$LazyColumn = (LazyListScope) body;
                Integer i = (Integer) dummy;
                Composer p2 = (Composer) scope;
                Integer num = (Integer) inv;
                return BonusesViewKt.bonusItemContent(this.$dataSource, this.function, this.$bonusPoolType, $this$LazyColumn, i.intValue(), p2, num.intValue());
            case 1:
                LazyItemScope p0 = (LazyItemScope) body;
                Integer i2 = (Integer) dummy;
                Composer p22 = (Composer) scope;
                Integer num2 = (Integer) inv;
                return CompanyBenefitsListViewKt.renderBonusItem(this.$dataSource, this.function, this.$bonusPoolType, p0, i2.intValue(), p22, num2.intValue());
            default:
                LazyItemScope p02 = (LazyItemScope) body;
                Integer i3 = (Integer) dummy;
                Composer p23 = (Composer) scope;
                Integer num3 = (Integer) inv;
                return TileListViewKt.buildBonusItem(this.$dataSource, this.function, this.$bonusPoolType, p02, i3.intValue(), p23, num3.intValue());
        }
    }
}
