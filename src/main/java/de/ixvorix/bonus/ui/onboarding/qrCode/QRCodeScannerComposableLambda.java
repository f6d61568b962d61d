/*
 * Packs the arguments for a scanner view call into one object that can be invoked later with two
 * values. The constructor stores the state, index, two callbacks, tag and mode. invoke() casts its
 * first argument to n_2 and its second to Integer. It then passes the stored fields plus those two
 * values to one of two QRCodeScannerViewKt functions, chosen by kind.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import L9.c_2;
import L9.e_2;

import M0.n_2;

import a1.r_2;

public final class QRCodeScannerComposableLambda implements e_2 {
    // Selects which of the two scanner view functions invoke() delegates to.
    public final int kind;
    public final r_2 state;

    public final int index;
    public final c_2 onScan;
    public final c_2 onClose;
    public final int tag;
    public final int mode;

    public QRCodeScannerComposableLambda(r_2 state, int index, c_2 onScan, c_2 onClose, int tag, int mode, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.onScan = onScan;
        this.onClose = onClose;
        this.tag = tag;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                n_2 composer_ = (n_2) object;
                // Unboxing the second argument throws NullPointerException when it is null and
                // ClassCastException when it is not an Integer.
                int tag = (Integer) object2;
                return QRCodeScannerViewKt.invokeQrCodeScannerView(
                        this.state,
                        this.index,
                        this.onScan,
                        this.onClose,
                        this.tag,
                        this.mode,
                        composer_,
                        tag);
            // Every kind other than 0 lands here, so kind 1 and kind 5 both reach
            // restartQrCodeScannerView().
            default:
                n_2 composer_2 = (n_2) object;
                int tag2 = (Integer) object2;
                return QRCodeScannerViewKt.restartQrCodeScannerView(
                        this.state,
                        this.index,
                        this.onScan,
                        this.onClose,
                        this.tag,
                        this.mode,
                        composer_2,
                        tag2);
        }
    }
}
