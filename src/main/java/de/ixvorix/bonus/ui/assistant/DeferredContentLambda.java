/*
 * Defers one of three two-callback bodies, from AssistantViewKt or DefaultBonusListViewKt, until
 * invoke is called. caseIndex picks the body, and both stored callbacks go to it in the order
 * first, second.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function0;
import L9.Function1;

import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;

public final class DeferredContentLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final Function0 first;
    public final Function1 second;

    /**
     * Takes second before first. The two-argument constructor takes first before second and fixes
     * case 1, so which overload runs depends on argument order.
     */
    public DeferredContentLambda(Function1 second, Function0 first, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }

    public DeferredContentLambda(Function0 first, Function1 second) {
        this.caseIndex = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.dismissSheetAndCallback$lambda$8(this.first, this.second);
            case 1:
                return DefaultBonusListViewKt.invokeSheetActions$lambda$12(this.first, this.second);
            default:
                // Index 2 and any other unlisted value reach this branch.
                return DefaultBonusListViewKt.invokeDismissWithCallback$lambda$15(this.first, this.second);
        }
    }
}
