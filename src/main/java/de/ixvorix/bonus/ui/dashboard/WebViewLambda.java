/*
 * Ties one WebView to a one-argument callback. Kind 0 passes it with a J_2 argument to
 * FAQViewKt.disposeWebView, and any other kind passes it with a Context to
 * FAQViewKt.createWebView.
 */
package de.ixvorix.bonus.ui.dashboard;

import M0.J_2;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewLambda implements L9.c_2 {
    public final int kind;
    public final WebView view;

    /**
     * Both kinds act on the same view, so a create callback and a dispose callback built from one
     * WebView share that instance.
     */
    public WebViewLambda(final WebView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object argument) {
        final int kind = this.kind;
        final WebView target = this.view;
        switch (kind) {
            default: {
                return FAQViewKt.createWebView(target, (Context)argument);
            }
            case 0: {
                return FAQViewKt.disposeWebView(target, (J_2)argument);
            }
        }
    }
}
