/*
 * Turns one of four VoucherUpdateBalanceViewKt action functions into a no-argument Function0 bound
 * to a single VoucherUpdateBalanceViewModel. The variant chosen at construction picks the action,
 * and invoke returns whatever that action returns.
 */
package de.ixvorix.bonus.ui.coupon;

import kotlin.jvm.functions.Function0;

public final class VoucherBalanceActionLambda implements Function0 {
    public final int variant;
    public final VoucherUpdateBalanceViewModel viewModel;

    @Override
    public final Object invoke() {
        // Variant 3 and every value outside 0 to 2 run fourthBalanceAction. Each call passes the
        // same view model instance.
        switch (this.variant) {
            case 0: {
                return VoucherUpdateBalanceViewKt.firstBalanceAction(this.viewModel);
            }
            case 1: {
                return VoucherUpdateBalanceViewKt.secondBalanceAction(this.viewModel);
            }
            case 2: {
                return VoucherUpdateBalanceViewKt.thirdBalanceAction(this.viewModel);
            }
            default: {
                return VoucherUpdateBalanceViewKt.fourthBalanceAction(this.viewModel);
            }
        }
    }

    public VoucherBalanceActionLambda(VoucherUpdateBalanceViewModel voucherUpdateBalanceViewModel, int variant) {
        this.variant = variant;
        this.viewModel = voucherUpdateBalanceViewModel;
    }
}
