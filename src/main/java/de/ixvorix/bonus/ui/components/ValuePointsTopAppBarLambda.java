/*
 * Captures an enabled flag, titleRes and an int flag. On each invoke it casts the composer,
 * unboxes the Integer and passes all five values to recomposeValuePointsTopAppBarTitle, its only
 * target, with no kind to choose between others.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import functions.ComposeFunction2;

public final class ValuePointsTopAppBarLambda implements ComposeFunction2 {
    public final boolean enabled;
    public final int titleRes;
    public final int flags;

    public ValuePointsTopAppBarLambda(int titleRes, int flags, boolean enabled) {
        this.enabled = enabled;
        this.titleRes = titleRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        int changed = ((Integer)changedObj).intValue();
        return ValuePointsTopAppBarKt.recomposeValuePointsTopAppBarTitle(this.enabled, this.titleRes, this.flags, composer, changed);
    }
}
