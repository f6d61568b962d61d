/*
 * Builds the lazy content block for one of three bonus list views. invoke takes the single
 * content-scope argument, casts it, and hands it with the captured collection, callback and pool
 * type to that view's builder. The fixed index picks the view: 0 the bonuses grid, 1 the
 * company-benefits column, anything else the tile list.
 */
package de.ixvorix.bonus.ui.bonus;

import lambdas.Function1;
import data.BonusCollection;
import lazy.LazyListContentScope;
import lazylayout.LazyLayoutContentScope;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;

public final class BonusPoolLambda implements Function1 {
    public final PoolType $bonusPoolType;
    public final BonusCollection $dataSource;
    public final int switchIndex;
    public final Function1 function;

    public BonusPoolLambda(BonusCollection bonusCollection, Function1 function1, PoolType poolType, int i) {
        this.switchIndex = i;
        this.$dataSource = bonusCollection;
        this.function = function1;
        this.$bonusPoolType = poolType;
    }

    @Override // lambdas.Function1
    public final Object invoke(Object comp) {
        // Case 0 expects a LazyLayoutContentScope and the others a LazyListContentScope, so an
        // instance must be invoked with the scope type its index requires.
        switch (this.switchIndex) {
            case 0:
                PoolType p1 = this.$bonusPoolType;
                LazyLayoutContentScope p0 = (LazyLayoutContentScope) comp;
                return BonusesViewKt.buildBonusGrid(this.$dataSource, this.function, p1, p0);
            case 1:
                PoolType p12 = this.$bonusPoolType;
                LazyListContentScope p02 = (LazyListContentScope) comp;
                return CompanyBenefitsListViewKt.renderLazyColumn(this.$dataSource, this.function, p12, p02);
            default:
                PoolType p13 = this.$bonusPoolType;
                LazyListContentScope p03 = (LazyListContentScope) comp;
                return TileListViewKt.buildBonusList(this.$dataSource, this.function, p13, p03);
        }
    }
}
