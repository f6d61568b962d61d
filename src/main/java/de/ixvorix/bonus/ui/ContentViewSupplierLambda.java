/*
 * Creates one of three initial states on each call: the route for kind 0, the sheet id for kind 1,
 * and the folder id for any other kind. Only the kind is captured.
 */
package de.ixvorix.bonus.ui;

import L9.a_2;

public final class ContentViewSupplierLambda implements a_2 {
    public final int kind;

    public ContentViewSupplierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0: return ContentViewKt.createRouteState();
            case 1: return ContentViewKt.createSheetIdState();
            default: return ContentViewKt.createFolderIdState();
        }
    }
}
