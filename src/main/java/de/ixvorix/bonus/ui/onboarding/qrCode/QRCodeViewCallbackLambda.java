/*
 * Adapts one of two QRCodeViewKt helpers to a one-argument callback bound to a given
 * QRCodeViewModel. Kind 0 casts the argument to Boolean and calls setTorchOn(). Any other kind
 * casts it to l_2 and calls setCameraControl().
 */
package de.ixvorix.bonus.ui.onboarding.qrCode;

import L9.c_2;

import y.l_2;

public final class QRCodeViewCallbackLambda implements c_2 {
    // Selects which view model callback invoke() delegates to.
    public final int kind;
    public final QRCodeViewModel viewModel;

    public QRCodeViewCallbackLambda(QRCodeViewModel qRCodeViewModel, int i10) {
        this.kind = i10;
        this.viewModel = qRCodeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean it = ((Boolean) obj).booleanValue();
                return QRCodeViewKt.setTorchOn(this.viewModel, it);
            default:
                l_2 it2 = (l_2) obj;
                return QRCodeViewKt.setCameraControl(this.viewModel, it2);
        }
    }
}
