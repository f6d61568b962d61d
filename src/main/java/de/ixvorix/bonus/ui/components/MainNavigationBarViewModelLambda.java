/*
 * Captures the NavController, the MainNavigationBarViewModel and two int flags, and replays them
 * with the composer through a two-argument invoke. kind picks one of seven MainNavigationBarKt
 * functions. Values 0 to 5 map to recomposeMainNavigationBar1 through recomposeMainNavigationBar6,
 * and any other value maps to recomposeMainNavigationBar10.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import functions.ComposeFunction2;

public final class MainNavigationBarViewModelLambda implements ComposeFunction2 {
    // Selects which navigation bar composable invoke forwards to.
    public final int kind;
    public final navigation.NavController state;
    public final MainNavigationBarViewModel viewModel;
    public final int flags;
    public final int modifierFlags;

    public MainNavigationBarViewModelLambda(navigation.NavController state, MainNavigationBarViewModel viewModel, int flags, int modifierFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Both arguments are cast and unboxed before the switch. A wrong type or a null Integer
        // therefore fails before kind is even looked at.
        Composer composer = (Composer)composerObj;
        int changed = ((Integer)changedObj).intValue();
        switch (kind) {
            case 0:
                return MainNavigationBarKt.recomposeMainNavigationBar1(state, viewModel, flags, modifierFlags, composer, changed);
            case 1:
                return MainNavigationBarKt.recomposeMainNavigationBar2(state, viewModel, flags, modifierFlags, composer, changed);
            case 2:
                return MainNavigationBarKt.recomposeMainNavigationBar3(state, viewModel, flags, modifierFlags, composer, changed);
            case 3:
                return MainNavigationBarKt.recomposeMainNavigationBar4(state, viewModel, flags, modifierFlags, composer, changed);
            case 4:
                return MainNavigationBarKt.recomposeMainNavigationBar5(state, viewModel, flags, modifierFlags, composer, changed);
            case 5:
                return MainNavigationBarKt.recomposeMainNavigationBar6(state, viewModel, flags, modifierFlags, composer, changed);
            // Kind 6 and every other unlisted value, negatives included, reach
            // recomposeMainNavigationBar10, so no kind value makes invoke fail.
            default:
                return MainNavigationBarKt.recomposeMainNavigationBar10(state, viewModel, flags, modifierFlags, composer, changed);
        }
    }
}
