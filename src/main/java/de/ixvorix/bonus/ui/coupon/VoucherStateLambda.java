/*
 * Captures a Redemption, a VoucherState and an int. invoke passes them, with the given Composer
 * and int, to firstVoucherStateContent for variant 0 or to secondVoucherStateContent for any other
 * value.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.models.redemption.Redemption;

public final class VoucherStateLambda
implements Function2 {
    public final int variant;
    public final Redemption redemption;
    public final VoucherState state;
    public final int number;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The state reference is fixed at construction. A caller that switches to a different
        // VoucherState object needs a new instance for the change to reach these calls.
        switch (this.variant) {
            case 0: {
                return VoucherViewKt.firstVoucherStateContent(this.redemption, this.state, this.number, (Composer)composer, (int)flags);
            }
            default: {
                return VoucherViewKt.secondVoucherStateContent(this.redemption, this.state, this.number, (Composer)composer, (int)flags);
            }
        }
    }

    public VoucherStateLambda(Redemption redemption, VoucherState voucherState, int value, int variant) {
        this.variant = variant;
        this.redemption = redemption;
        this.state = voucherState;
        this.number = value;
    }
}
