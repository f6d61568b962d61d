/*
 * Adapts a CouponsViewModel into a one-argument callback that receives a VoucherBalanceType.
 * variant 0 routes the type to the bonus-redeem handler, and any other variant routes it to the
 * coupons handler. Both paths use the same stored model, and the argument must be a
 * VoucherBalanceType or the cast throws.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherBalanceType;
import de.ixvorix.bonus.vms.CouponsViewModel;

import functions.Function1;

public final class VoucherTypeCallback implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final CouponsViewModel model;

    public VoucherTypeCallback(CouponsViewModel couponsViewModel, int i10) {
        this.variant = i10;
        this.model = couponsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        VoucherBalanceType voucherBalanceType = (VoucherBalanceType) obj;
        int i10 = this.variant;
        CouponsViewModel couponsViewModel = this.model;
        if (i10 == 0) {
            return BonusRedeemViewKt.onBalanceTypeChanged(couponsViewModel, voucherBalanceType);
        }
        // Every nonzero variant reaches this call, not just 1.
        return CouponsViewKt.selectBalanceType(couponsViewModel, voucherBalanceType);
    }
}
