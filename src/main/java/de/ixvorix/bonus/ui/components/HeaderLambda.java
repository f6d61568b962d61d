/*
 * Captures a pager callback, a HeaderViewModel and two int flags, then forwards them with the
 * composer to a header composable when invoke runs. The constructor used decides the composable,
 * not a kind argument. The overload that takes pager first sets kind 1 and ends in topAppBarBlock.
 * The one that takes headerViewModel first sets kind 0 and ends in renderHeaderView.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import functions.ComposeFunction2;
import functions.Function1;

import de.ixvorix.bonus.ui.dashboard.TabBarBaseViewKt;
import de.ixvorix.bonus.vms.HeaderViewModel;

public final class HeaderLambda implements ComposeFunction2 {
    // Selects which composable invoke forwards to.
    public final int kind;
    public final Function1 pager;
    public final HeaderViewModel headerViewModel;
    public final int flags;
    public final int modifierFlags;

    /**
     * Swapping the first two arguments selects the other constructor and therefore the other
     * composable, even though both store the same four values.
     */
    public HeaderLambda(Function1 pager, HeaderViewModel headerViewModel, int flags, int modifierFlags) {
        kind = 1;
        this.pager = pager;
        this.headerViewModel = headerViewModel;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    public HeaderLambda(HeaderViewModel headerViewModel, Function1 pager, int flags, int modifierFlags) {
        kind = 0;
        this.headerViewModel = headerViewModel;
        this.pager = pager;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return HeaderViewKt.renderHeaderView(pager, headerViewModel, flags, modifierFlags, composer, changed);
            }
            default: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return TabBarBaseViewKt.topAppBarBlock(pager, headerViewModel, flags, modifierFlags, composer, changed);
            }
        }
    }
}
