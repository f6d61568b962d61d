/*
 * Dispatches a two-argument composable callback to one of three static content functions, chosen
 * once by the index given at construction. Each call casts its arguments to a Composer and an
 * Integer and forwards them unchanged.
 */
package de.ixvorix.bonus.ui.assistant;

import runtime.Composer;
import lambdas.ComposeFunction2;

public final class AssistantViewLambda implements ComposeFunction2 {
    /**
     * Fixed selector: 0 and 1 pick specific functions, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int switchIndex;

    public AssistantViewLambda(int i) {
        this.switchIndex = i;
    }

    @Override // lambdas.ComposeFunction2
    public final Object invoke(Object comp, Object changed) {
        switch (this.switchIndex) {
            case 0:
                Composer p0 = (Composer) comp;
                Integer num = (Integer) changed;
                return ComposableSingletons$AssistantViewKt.primaryContent(p0, num.intValue());
            case 1:
                Composer p02 = (Composer) comp;
                Integer num2 = (Integer) changed;
                return ComposableSingletons$AssistantViewKt.secondaryContent(p02, num2.intValue());
            default:
                Composer p03 = (Composer) comp;
                Integer num3 = (Integer) changed;
                return ComposableSingletons$AssistantViewKt.tertiaryContent(p03, num3.intValue());
        }
    }
}
