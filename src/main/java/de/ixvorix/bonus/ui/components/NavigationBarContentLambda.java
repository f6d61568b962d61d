/*
 * Captures one ValueHolder and forwards it through a three-argument invoke to one of six
 * composables. kind decides both the target and the scope type the first argument is cast to.
 * Kinds 0 and 2 expect a RowScope and go to messagesBadgeText and tasksBadgeText. Kinds 1 and 3
 * expect a BoxScope and go to the matching badged box content functions. Kind 4 expects an
 * ItemScope for noRedemptionsItem, and any other kind expects a LazyListScope for
 * renderWebModalSheet.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;
import app.runtime.ValueHolder;

import layout.BoxScope;
import layout.LazyListScope;
import layout.RowScope;

import lazy.ItemScope;

import functions.ComposeLambda3;

import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;

public final class NavigationBarContentLambda implements ComposeLambda3 {
    // Selects which composable invoke forwards to.
    public final int kind;
    public final ValueHolder state;

    /**
     * The caller must pair kind with the scope type that will be passed to invoke. The constructor
     * cannot check this, and a mismatch shows only as a ClassCastException when invoke runs.
     */
    public NavigationBarContentLambda(ValueHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object firstObj, Object secondObj, Object changedObj) {
        switch (kind) {
            case 0: {
                RowScope scope = (RowScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return MainNavigationBarKt.messagesBadgeText(state, scope, composer, changed);
            }
            case 1: {
                BoxScope boxScope = (BoxScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return MainNavigationBarKt.messagesBadgedBoxContent(state, boxScope, composer, changed);
            }
            case 2: {
                RowScope scope = (RowScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return MainNavigationBarKt.tasksBadgeText(state, scope, composer, changed);
            }
            case 3: {
                BoxScope boxScope = (BoxScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return MainNavigationBarKt.tasksBadgedBoxContent(state, boxScope, composer, changed);
            }
            case 4: {
                ItemScope action = (ItemScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return CouponsViewKt.noRedemptionsItem(state, action, composer, changed);
            }
            // Every kind above 4 and every negative kind lands here and requires a LazyListScope.
            default: {
                LazyListScope lazyListScope = (LazyListScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return RegistrationViewKt.renderWebModalSheet(state, lazyListScope, composer, changed);
            }
        }
    }
}
