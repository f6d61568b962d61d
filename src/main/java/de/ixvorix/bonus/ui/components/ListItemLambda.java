/*
 * Binds a string and a ProgressKt value into a no-argument callback. On invoke it forwards both to
 * onLinkClick for kind 0, openUrlIfValid for kind 1 or openUrlIfValidSecondary for any other kind,
 * and returns that call's result.
 */
package de.ixvorix.bonus.ui.components;

import platform.ProgressKt;

import functions.Function0;

import de.ixvorix.bonus.ui.coupon.VoucherViewKt;

public final class ListItemLambda implements Function0 {
    // Selects which function invoke forwards to.
    public final int kind;
    public final String text;
    public final ProgressKt style;

    public ListItemLambda(String text, ProgressKt style, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ListItemKt.onLinkClick(text, style);
            case 1:
                return VoucherViewKt.openUrlIfValid(text, style);
            default:
                return VoucherViewKt.openUrlIfValidSecondary(text, style);
        }
    }
}
