/*
 * Captures a callback and a RedemptionEntity so a tile action can run later with no arguments.
 * invoke hands both to firstTileAction when the variant is 0 and to secondTileAction for every
 * other value, returning that function's result unchanged.
 */
package de.ixvorix.bonus.ui.coupon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import de.ixvorix.bonus.models.entities.RedemptionEntity;

public final class RedemptionTileActionLambda implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final RedemptionEntity redemption;

    @Override
    public final Object invoke() {
        // Only variant 0 selects the first action; 1, 2 or a negative value all run the second
        // one.
        switch (this.variant) {
            case 0: {
                RedemptionEntity redemptionEntity = this.redemption;
                Function1 function1 = this.callback;
                return RedemptionTileKt.firstTileAction(function1, redemptionEntity);
            }
            default: {
                RedemptionEntity redemptionEntity = this.redemption;
                Function1 function1 = this.callback;
                return RedemptionTileKt.secondTileAction(function1, redemptionEntity);
            }
        }
    }

    public RedemptionTileActionLambda(Function1 function1, RedemptionEntity redemptionEntity, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.redemption = redemptionEntity;
    }
}
