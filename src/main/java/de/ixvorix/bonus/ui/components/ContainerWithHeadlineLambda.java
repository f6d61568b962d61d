/*
 * Holds one content callback and forwards it through a three-argument invoke to one of two
 * composables picked by kind. The expected type of the first argument depends on kind. For kind 0
 * it is a LazyListScope passed to renderElevatedCardContent, and for any other kind it is an
 * ItemScope passed to renderOnboardingContainerContent. The second argument is the Composer and
 * the third an Integer.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import layout.LazyListScope;

import lazy.ItemScope;

import functions.ComposeFunction2;
import functions.ComposeLambda3;

import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;

public final class ContainerWithHeadlineLambda implements ComposeLambda3 {
    // Selects which composable invoke forwards to.
    public final int kind;
    public final ComposeFunction2 content;

    public ContainerWithHeadlineLambda(int kind, ComposeFunction2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object firstObj, Object secondObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return ContainerWithHeadlineKt.renderElevatedCardContent(this.content, lazyListScope, composer, changed);
            }
            // A first argument that is not an ItemScope fails the cast here with
            // ClassCastException.
            default: {
                ItemScope action = (ItemScope)firstObj;
                Composer composer = (Composer)secondObj;
                int changed = ((Integer)changedObj).intValue();
                return OnboardingContainerViewKt.renderOnboardingContainerContent(this.content, action, composer, changed);
            }
        }
    }
}
