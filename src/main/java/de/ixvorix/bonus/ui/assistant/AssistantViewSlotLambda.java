/*
 * Routes a three-argument composable callback for a lazy list item to one of two static
 * item-content functions, selected by a fixed index. The scope, Composer and Integer arguments are
 * cast before they are forwarded.
 */
package de.ixvorix.bonus.ui.assistant;

import runtime.Composer;
import lambdas.ComposeLambda3;
import lazy.LazyItemScope;

public final class AssistantViewSlotLambda implements ComposeLambda3 {
    public final int switchIndex;

    public AssistantViewSlotLambda(int i) {
        this.switchIndex = i;
    }

    @Override // lambdas.ComposeLambda3
    public final Object invoke(Object sc, Object comp, Object inv) {
        // Only 0 selects the leading content; any other index, such as 1 or 7, renders the
        // trailing content.
        switch (this.switchIndex) {
            case 0:
                LazyItemScope p0 = (LazyItemScope) sc;
                Composer p1 = (Composer) comp;
                Integer num = (Integer) inv;
                return ComposableSingletons$AssistantViewKt.leadingItemContent(p0, p1, num.intValue());
            default:
                LazyItemScope p02 = (LazyItemScope) sc;
                Composer p12 = (Composer) comp;
                Integer num2 = (Integer) inv;
                return ComposableSingletons$AssistantViewKt.trailingItemContent(p02, p12, num2.intValue());
        }
    }
}
