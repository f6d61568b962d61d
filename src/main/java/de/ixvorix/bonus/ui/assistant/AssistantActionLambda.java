/*
 * Wraps two one-argument callbacks behind a single Function1. invoke picks the AssistantViewKt
 * body by caseIndex and passes it the shared state together with the argument, cast to the type
 * that body expects.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function1;

import M0.a1_2;

import h1.B_2;

public final class AssistantActionLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final a1_2 state;

    public AssistantActionLambda(a1_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.applySpinnerRotation$lambda$0(this.state, (B_2) value);
            default:
                // Every caseIndex other than 0 lands here. value must be a non-null Integer, or
                // unboxing throws.
                return AssistantViewKt.getItemKey$lambda$62$lambda$61(this.state, ((Integer) value).intValue());
        }
    }
}
