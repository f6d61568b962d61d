/*
 * Binds a Redemption and an int so that one of five voucher composables can be drawn later with
 * the Composer and int supplied to invoke. Two of them come from VoucherUrlBoxKt and three from
 * VoucherViewKt. The variant set in the constructor is the only thing that differs between uses.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.models.redemption.Redemption;

public final class VoucherDetailLambda
implements Function2 {
    public final int variant;
    public final Redemption redemption;
    public final int number;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variants 0 and 1 draw URL-box content and 2 and 3 draw voucher content. 4, or any value
        // outside 0 to 3, reaches thirdVoucherContent.
        switch (this.variant) {
            case 0: {
                return VoucherUrlBoxKt.firstUrlBoxContent(this.redemption, this.number, (Composer)composer, (int)flags);
            }
            case 1: {
                return VoucherUrlBoxKt.secondUrlBoxContent(this.redemption, this.number, (Composer)composer, (int)flags);
            }
            case 2: {
                return VoucherViewKt.firstVoucherContent(this.redemption, this.number, (Composer)composer, (int)flags);
            }
            case 3: {
                return VoucherViewKt.secondVoucherContent(this.redemption, this.number, (Composer)composer, (int)flags);
            }
            default: {
                return VoucherViewKt.thirdVoucherContent(this.redemption, this.number, (Composer)composer, (int)flags);
            }
        }
    }

    public VoucherDetailLambda(Redemption redemption, int value, int variant) {
        this.variant = variant;
        this.redemption = redemption;
        this.number = value;
    }
}
