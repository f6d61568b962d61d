/*
 * Wraps one RedemptionEntity and an int so that one of four tile-content composables can run later
 * with a Composer and int from the caller. The variant fixed at construction picks the content
 * function. Every branch reads the same two fields and passes them through unchanged, followed by
 * the call arguments.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.models.entities.RedemptionEntity;

public final class RedemptionTileLambda
implements Function2 {
    public final int variant;
    public final RedemptionEntity redemption;
    public final int number;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Values 0 to 2 pick the first three content functions, and 3 or any other value, such as
        // -1 or 9, reaches fourthTileContent. flags is unboxed to int, so a null second argument
        // throws NullPointerException.
        switch (this.variant) {
            case 0: {
                RedemptionEntity redemptionEntity = this.redemption;
                int value = this.number;
                return RedemptionTileKt.firstTileContent(redemptionEntity, value, (Composer)composer, (int)flags);
            }
            case 1: {
                RedemptionEntity redemptionEntity = this.redemption;
                int value = this.number;
                return RedemptionTileKt.secondTileContent(redemptionEntity, value, (Composer)composer, (int)flags);
            }
            case 2: {
                RedemptionEntity redemptionEntity = this.redemption;
                int value = this.number;
                return RedemptionTileKt.thirdTileContent(redemptionEntity, value, (Composer)composer, (int)flags);
            }
            default: {
                RedemptionEntity redemptionEntity = this.redemption;
                int value = this.number;
                return RedemptionTileKt.fourthTileContent(redemptionEntity, value, (Composer)composer, (int)flags);
            }
        }
    }

    public RedemptionTileLambda(RedemptionEntity redemptionEntity, int value, int variant) {
        this.variant = variant;
        this.redemption = redemptionEntity;
        this.number = value;
    }
}
