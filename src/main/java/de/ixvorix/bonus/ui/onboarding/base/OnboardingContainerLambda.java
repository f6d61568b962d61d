/*
 * Captures the top-bar settings for the onboarding container and passes them to
 * OnboardingContainerViewKt.topBarContent on each invocation. The settings are title visibility,
 * the back and navigation flags, the title text and display mode, the color state, the scroll
 * behavior, the background color and the content callback. Because every field is final, each
 * invocation uses the same captured values along with the composer and changed flags it receives.
 */
package de.ixvorix.bonus.ui.onboarding.base;

import drawing.TopBarBehavior;
import drawing.TopBarBehaviorImpl;

import functions.Function0;
import functions.ComposeFunction2;

import app.runtime.WritableValue;
import app.runtime.Composer;

public final class OnboardingContainerLambda implements ComposeFunction2 {
    public final long backgroundColor;
    public final Function0 content;
    public final boolean showBackButton;
    public final boolean showNavigation;
    public final boolean showTitle;
    public final String title;
    public final TitleDisplayMode titleDisplayMode;
    public final WritableValue topBarColors;
    public final TopBarBehavior topBarState;

    /**
     * The boolean parameters map in order: z to showTitle, z2 to showBackButton and z3 to
     * showNavigation. The behavior arrives as TopBarBehaviorImpl but is stored as the
     * TopBarBehavior interface.
     */
    public OnboardingContainerLambda(boolean z, boolean z2, boolean z3, String str, TitleDisplayMode titleDisplayMode2, WritableValue colors, TopBarBehaviorImpl behavior, long j, Function0 function0) {
        this.showTitle = z;
        this.showBackButton = z2;
        this.showNavigation = z3;
        this.title = str;
        this.titleDisplayMode = titleDisplayMode2;
        this.topBarColors = colors;
        this.topBarState = behavior;
        this.backgroundColor = j;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer that holds the changed flags, because null throws
        // NullPointerException when unboxed.
        int intValue = (Integer) obj2;
        return OnboardingContainerViewKt.topBarContent(this.showTitle, this.showBackButton, this.showNavigation, this.title, this.titleDisplayMode, this.topBarColors, this.topBarState, this.backgroundColor, this.content, (Composer) obj, intValue);
    }
}
