/*
 * Adapts a composable slot into a call that draws the list body for a pool type. The variant given
 * last to the constructor chooses between the company-benefits scaffold and the tile list content.
 * Both targets receive the same captured items, selection callback, pool type, title and dismiss
 * callback, followed by the caller's Composer and flags.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PoolTypeBenefitsLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int $variant;
    public final r3.b_2 $bonuses;
    public final Function1 $onSelect;
    public final PoolType $poolType;
    public final String $title;
    public final Function0 $onDismiss;

    public PoolTypeBenefitsLambda(r3.b_2 items, Function1 function1, PoolType poolType, String str, Function0 function0, int i) {
        this.$variant = i;
        this.$bonuses = items;
        this.$onSelect = function1;
        this.$poolType = poolType;
        this.$title = str;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects the scaffold, and any other value, including negatives, selects the
        // tile content.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CompanyBenefitsListViewKt.renderListScaffold(this.$bonuses, this.$onSelect, this.$poolType, this.$title, this.$onDismiss, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TileListViewKt.TileListContent(this.$bonuses, this.$onSelect, this.$poolType, this.$title, this.$onDismiss, composer2, intValue2);
        }
    }
}
