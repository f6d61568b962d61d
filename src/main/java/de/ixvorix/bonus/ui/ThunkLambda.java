/*
 * A no-argument callback that runs one of three actions on a captured target, chosen by kind:
 * reset a universal link error, load the setup pages or dismiss a sheet.
 */
package de.ixvorix.bonus.ui;

import de.ixvorix.bonus.ui.setup.SetupViewModel;

import L9.a_2;
import L9.c_2;

public final class ThunkLambda implements a_2 {
    public final int kind;
    /**
     * Its runtime type must match kind: ContentActivity for 0, SetupViewModel for 1 and c_2 for
     * any other kind, or the cast in invoke throws.
     */
    public final Object target;

    public ThunkLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0: return ContentActivity.resetUniversalLinkError((ContentActivity) target);
            case 1: return ContentViewKt.loadSetupPages((SetupViewModel) target);
            default: return ValueNavHostKt.dismissSheetAction((c_2) target);
        }
    }
}
