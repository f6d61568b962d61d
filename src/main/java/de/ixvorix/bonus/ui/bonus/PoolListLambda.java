/*
 * Adapts a composable slot into a call that renders a whole pool list screen in one of two
 * layouts, chosen by the last constructor argument. Both layouts receive the same captured title,
 * pool type, view model, back and select callbacks and the two stored ints. The Composer and flags
 * supplied at invoke time are appended after them.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.vms.BonusesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PoolListLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int $variant;
    public final String $title;
    public final PoolType $poolType;
    public final BonusesViewModel $viewModel;
    public final Function0 $onBack;
    public final Function1 $onSelect;
    public final int $changed;
    public final int $defaults;

    /**
     * The two ints after the callbacks are stored as $changed and $defaults and passed through
     * untouched. Only the final int picks the layout: 0 selects company benefits and any other
     * value selects the tile list.
     */
    public PoolListLambda(String str, PoolType poolType, BonusesViewModel bonusesViewModel, Function0 function0, Function1 function1, int i, int i2, int i3) {
        this.$variant = i3;
        this.$title = str;
        this.$poolType = poolType;
        this.$viewModel = bonusesViewModel;
        this.$onBack = function0;
        this.$onSelect = function1;
        this.$changed = i;
        this.$defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox the second argument, so a null flags value throws
        // NullPointerException before either renderer runs.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CompanyBenefitsListViewKt.renderCompanyBenefitsListView(this.$title, this.$poolType, this.$viewModel, this.$onBack, this.$onSelect, this.$changed, this.$defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TileListViewKt.updateTileListView(this.$title, this.$poolType, this.$viewModel, this.$onBack, this.$onSelect, this.$changed, this.$defaults, composer2, intValue2);
        }
    }
}
