/*
 * Captures two c0_2 values so that a no-argument callback can clear the sheet state or apply one
 * of the voucher actions, chosen by kind. Every branch receives both values, in constructor order.
 */
package de.ixvorix.bonus.ui;

import M0.c0_2;

import de.ixvorix.bonus.ui.coupon.VoucherViewKt;

import L9.a_2;

public final class VoucherViewLambda implements a_2 {
    public final int kind;
    public final c0_2 first;
    public final c0_2 second;

    public VoucherViewLambda(c0_2 first, c0_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            // Clearing takes the pair in constructor order; the local copies only give them names.
            case 0: {
                c0_2 w = second;
                c0_2 w2 = first;
                return ContentViewKt.clearSheetState(w2, w);
            }
            // Kinds 1 to 3 pick the balance choice: none, fully redeemed or partially redeemed.
            case 1: return VoucherViewKt.onNoneBalanceSelected(first, second);
            case 2: return VoucherViewKt.onFullyRedeemSelected(first, second);
            case 3: return VoucherViewKt.onPartialRedeemSelected(first, second);
            // Kind 4 and any other value reveal the barcode if it is hidden.
            default: return VoucherViewKt.revealBarcodeIfHidden(first, second);
        }
    }
}
