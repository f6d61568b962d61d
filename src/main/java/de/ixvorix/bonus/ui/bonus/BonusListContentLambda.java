/*
 * Wraps six composable list-content callbacks behind one class. Each instance captures a bonus
 * collection and a fixed index, and invoke casts its three arguments to a LazyListScope, a
 * Composer and an Integer before calling the matching render function. The indexes form pairs by
 * view, error content and then load-state content, for the bonuses view, the default list view and
 * the favorites view.
 */
package de.ixvorix.bonus.ui.bonus;

import runtime.Composer;
import lambdas.ComposeLambda3;
import data.BonusCollection;
import lazylayout.LazyListScope;

public final class BonusListContentLambda implements ComposeLambda3 {
    public final int switchIndex;
    /**
     * The same collection is passed as the first argument to every branch.
     */
    public final BonusCollection $dataSource;

    public BonusListContentLambda(BonusCollection bonusCollection, int i) {
        this.switchIndex = i;
        this.$dataSource = bonusCollection;
    }

    /**
     * The parameter names do not follow their roles: body carries the list scope, dummy the
     * Composer, and scope the Integer.
     */
    @Override // lambdas.ComposeLambda3
    public final Object invoke(Object body, Object dummy, Object scope) {
        // Mapping: 0 and 1 go to the bonuses view, 2 and 3 to the default list view, 4 to the
        // favorites error item, and 5 or any other value to the favorites load-state item.
        switch (this.switchIndex) {
            case 0:
                LazyListScope $this$LazyColumn = (LazyListScope) body;
                Composer p1 = (Composer) dummy;
                Integer num = (Integer) scope;
                return BonusesViewKt.renderErrorItem(this.$dataSource, $this$LazyColumn, p1, num.intValue());
            case 1:
                LazyListScope $this$LazyColumn2 = (LazyListScope) body;
                Composer p12 = (Composer) dummy;
                Integer num2 = (Integer) scope;
                return BonusesViewKt.renderLoadState(this.$dataSource, $this$LazyColumn2, p12, num2.intValue());
            case 2:
                LazyListScope $this$LazyColumn3 = (LazyListScope) body;
                Composer p13 = (Composer) dummy;
                Integer num3 = (Integer) scope;
                return DefaultBonusListViewKt.renderGeneralError(this.$dataSource, $this$LazyColumn3, p13, num3.intValue());
            case 3:
                LazyListScope $this$LazyColumn4 = (LazyListScope) body;
                Composer p14 = (Composer) dummy;
                Integer num4 = (Integer) scope;
                return DefaultBonusListViewKt.renderLoadState(this.$dataSource, $this$LazyColumn4, p14, num4.intValue());
            case 4:
                LazyListScope $this$LazyColumn5 = (LazyListScope) body;
                Composer p15 = (Composer) dummy;
                Integer num5 = (Integer) scope;
                return FavoriteBonusesViewKt.generalErrorItemContent(this.$dataSource, $this$LazyColumn5, p15, num5.intValue());
            default:
                LazyListScope $this$LazyColumn6 = (LazyListScope) body;
                Composer p16 = (Composer) dummy;
                Integer num6 = (Integer) scope;
                return FavoriteBonusesViewKt.loadStateItemContent(this.$dataSource, $this$LazyColumn6, p16, num6.intValue());
        }
    }
}
