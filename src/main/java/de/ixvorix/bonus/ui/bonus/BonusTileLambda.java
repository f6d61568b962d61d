/*
 * Adapts a Compose content slot, which receives a Composer and Integer change flags, into a call
 * to one of two list-item renderers. The variant fixed at construction picks the renderer, and the
 * stored bonus, content callback and int are passed on with the slot's arguments.
 */
package de.ixvorix.bonus.ui.bonus;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.models.Bonus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusTileLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int $variant;
    public final Bonus $item;
    public final Function0 $content;
    public final int $onClick;

    /**
     * The argument order differs from the field order: the third argument becomes $onClick and the
     * fourth chooses the variant.
     */
    public BonusTileLambda(Bonus bonus, Function0 function0, int i, int i2) {
        this.$variant = i2;
        this.$item = bonus;
        this.$content = function0;
        this.$onClick = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 renders the company-benefits list item, and every other value, including
        // negatives, falls through to the tile list item.
        switch (variant) {
            case 0:
                return CompanyBenefitsListViewKt.renderCompanyBenefitsListItem(this.$item, this.$content, this.$onClick, composer, intValue);
            default:
                return TileListViewKt.updateTileListItem(this.$item, this.$content, this.$onClick, composer, intValue);
        }
    }
}
