/*
 * Holds two no-argument actions and an int. invoke passes them, with the received Composer and
 * int, to the coupons-view actions for variant 0 or to the QR-code actions for any other variant.
 * Both targets take the same argument list, so one field layout serves both.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;

public final class RedemptionPairLambda
implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int number;

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0: {
                return CouponsViewKt.couponsViewActions(this.firstAction, this.secondAction, this.number, (Composer)composer, (int)flags);
            }
            default: {
                return QRCodeViewKt.qrCodeActions(this.firstAction, this.secondAction, this.number, (Composer)composer, (int)flags);
            }
        }
    }

    public RedemptionPairLambda(Function0 firstFunction, Function0 secondFunction, int value, int variant) {
        this.variant = variant;
        this.firstAction = firstFunction;
        this.secondAction = secondFunction;
        this.number = value;
    }
}
