/*
 * Packages a no-argument action that hands a stored callback, pool type and bonus to one of three
 * detail-navigation functions in different list views. Which one runs is fixed by the index passed
 * at construction, so the same instance always takes the same route.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import lambdas.Function0;
import lambdas.Function1;

public final class BonusActionLambda implements Function0 {
    public final PoolType $bonusPoolType;
    public final Bonus $bonus;
    public final int switchIndex;
    /**
     * Callback passed first to whichever navigation function runs; it is only held here, never
     * invoked.
     */
    public final Function1 function;

    public BonusActionLambda(Function1 function1, PoolType poolType, Bonus bonus, int i) {
        this.switchIndex = i;
        this.function = function1;
        this.$bonusPoolType = poolType;
        this.$bonus = bonus;
    }

    @Override // lambdas.Function0
    public final Object invoke() {
        // Index 0 uses the bonuses view, 1 the company-benefits list, and any other value the tile
        // list.
        switch (this.switchIndex) {
            case 0:
                Function1 p0 = this.function;
                PoolType p1 = this.$bonusPoolType;
                Bonus p2 = this.$bonus;
                return BonusesViewKt.openBonusDetail(p0, p1, p2);
            case 1:
                Function1 p02 = this.function;
                PoolType p12 = this.$bonusPoolType;
                Bonus p22 = this.$bonus;
                return CompanyBenefitsListViewKt.routeToBonusDetail(p02, p12, p22);
            default:
                Function1 p03 = this.function;
                PoolType p13 = this.$bonusPoolType;
                Bonus p23 = this.$bonus;
                return TileListViewKt.navigateToBonusDetail(p03, p13, p23);
        }
    }
}
