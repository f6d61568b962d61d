/*
 * Stores the arguments of one of two composables in shared, loosely typed fields and forwards them
 * with the composer when invoke runs. The constructor chosen fixes kind. The overload starting
 * with a List sets 0 and feeds updateSegmentedControl, and the one starting with a ComposeModifier
 * sets 1 and feeds renderAiAssistantInfo. first, second and third change type with kind, while
 * startValue, endValue, flags and modifierFlags pass through unchanged in both branches.
 */
package de.ixvorix.bonus.ui.components;

import app.bonus.drawing.ContentColors;
import app.runtime.Composer;
import ui.ComposeModifier;

import functions.ComposeFunction2;
import functions.Function1;

import de.ixvorix.bonus.ui.dashboard.DashboardAiAssistantViewKt;

import java.util.List;

public final class SegmentedControlLambda implements ComposeFunction2 {
    // Selects which composable invoke forwards to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long startValue;
    public final long endValue;
    public final int flags;
    public final int modifierFlags;

    /**
     * Here second and third are both Strings, matching the casts in the default branch.
     */
    public SegmentedControlLambda(ComposeModifier first, String second, String third, long startValue, long endValue, int flags, int modifierFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.startValue = startValue;
        this.endValue = endValue;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    /**
     * In this overload second is a ContentColors and third a Function1, matching the casts in case
     * 0.
     */
    public SegmentedControlLambda(List first, int flags, ContentColors second, long startValue, long endValue, Function1 third, int modifierFlags) {
        this.kind = 0;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.startValue = startValue;
        this.endValue = endValue;
        this.third = third;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                List first = (List)this.first;
                ContentColors second = (ContentColors)this.second;
                Function1 third = (Function1)this.third;
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                // flags goes in the second position here, right after first, while the default
                // branch passes it after endValue.
                return SegmentedControlKt.updateSegmentedControl(first, this.flags, second, this.startValue, this.endValue, third, this.modifierFlags, composer, changed);
            }
            default: {
                ComposeModifier first = (ComposeModifier)this.first;
                String second = (String)this.second;
                String third = (String)this.third;
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return DashboardAiAssistantViewKt.renderAiAssistantInfo(first, second, third, this.startValue, this.endValue, this.flags, this.modifierFlags, composer, changed);
            }
        }
    }
}
