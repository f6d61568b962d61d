/*
 * Forwards a three-argument composable call to IntroViewKt, passing the stored int argument with
 * the scope, composer and changed flags; the stored index selects the target function.
 */
package de.ixvorix.bonus.ui.onboarding;

import functions.ComposeLambda3;

import app.runtime.Composer;

import scope.ContentScope;

public final class IntroContentLambda implements ComposeLambda3 {
    public final int introArg;
    public final int introIndex;

    public IntroContentLambda(int i, int i2) {
        this.introIndex = i2;
        this.introArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj3;
        // Index 0 selects animatedTitle, and every other value goes to animatedBody.
        switch (this.introIndex) {
            case 0:
                return IntroViewKt.animatedTitle(this.introArg, (ContentScope) obj, (Composer) obj2, intValue);
            default:
                return IntroViewKt.animatedBody(this.introArg, (ContentScope) obj, (Composer) obj2, intValue);
        }
    }
}
