/*
 * Captures a ContentViewModel so that a no-argument callback can run one of two dismissal handlers
 * on it, chosen by kind.
 */
package de.ixvorix.bonus.ui;

import L9.a_2;

public final class ContentViewModelLambda implements a_2 {
    public final int kind;
    public final ContentViewModel model;

    public ContentViewModelLambda(ContentViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        // Kind 0 handles the reset-password sheet being dismissed. Any other kind dismisses
        // reset-password.
        switch (i) {
            case 0: return ContentViewKt.onResetPasswordSheetDismissed(model);
            default: return ContentViewKt.dismissResetPassword(model);
        }
    }
}
