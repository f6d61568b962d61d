/*
 * Captures a visible flag, a long durationMillis and two int flags for a loading spinner, then
 * hands them with the composer to one of four LoadingSpinnerKt functions when invoke runs. Kind 0
 * selects debouncedLoadingSpinnerRelay, 1 debouncedLoadingSpinnerWrapper, 2
 * debouncedValueSpinnerWrapper and any other value debouncedValueSpinnerRelay.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import functions.ComposeFunction2;

public final class LoadingSpinnerLambda implements ComposeFunction2 {
    // Selects which spinner composable invoke forwards to.
    public final int kind;
    public final boolean visible;
    public final long durationMillis;
    public final int flags;
    public final int modifierFlags;

    /**
     * No value is checked, so a zero or negative durationMillis is stored and forwarded as given.
     */
    public LoadingSpinnerLambda(boolean visible, long durationMillis, int flags, int modifierFlags, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.durationMillis = durationMillis;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return LoadingSpinnerKt.debouncedLoadingSpinnerRelay(visible, durationMillis, flags, modifierFlags, composer, changed);
            }
            case 1: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return LoadingSpinnerKt.debouncedLoadingSpinnerWrapper(visible, durationMillis, flags, modifierFlags, composer, changed);
            }
            case 2: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return LoadingSpinnerKt.debouncedValueSpinnerWrapper(visible, durationMillis, flags, modifierFlags, composer, changed);
            }
            // The default branch catches every kind above 2 and every negative kind, so an
            // unexpected value still calls debouncedValueSpinnerRelay instead of failing.
            default: {
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return LoadingSpinnerKt.debouncedValueSpinnerRelay(visible, durationMillis, flags, modifierFlags, composer, changed);
            }
        }
    }
}
