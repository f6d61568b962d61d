/*
 * Two-argument content lambda that unpacks a composer and an int. It renders message bubble
 * content for kind 0 or QR code content for any other kind, and passes the stored no-argument
 * action and state holder along unchanged.
 */
package de.ixvorix.bonus.ui.messenger;

import L9.e_2;

import M0.c0_2;

import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;

public final class BubbleOrQrComposable implements e_2 {
    public final L9.a_2 first;
    public final c0_2 second;
    public final int kind;

    public BubbleOrQrComposable(L9.a_2 function0, c0_2 state, int i) {
        this.kind = i;
        this.first = function0;
        this.second = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M0.n_2 composer = (M0.n_2) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                return MessageBubbleKt.bubbleContent(this.first, this.second, composer, intValue);
            default:
                return QRCodeViewKt.qrCodeContent(this.first, this.second, composer, intValue);
        }
    }
}
