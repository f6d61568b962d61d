/*
 * Routes one Function1 call to one of four AssistantViewKt bodies chosen by caseIndex, pairing a
 * stored target with the incoming value. Target and value are cast per case, so the caller must
 * supply types that match the index it picks.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function1;

import M0.J_2;
import M0.b0_2;

import X1.l_2;

import androidx.lifecycle.j0_2;

import h1.X_2;

public final class AssistantEventLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    /**
     * Held as Object, so its real type is checked only when invoke casts it. A mismatch fails
     * there with ClassCastException, not at construction.
     */
    public final Object target;

    public AssistantEventLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.drawSpinnerArc$lambda$2((X_2) this.target, (j1.d_2) value);
            case 1:
                return AssistantViewKt.createSheetDisposableEffect$lambda$22((j0_2) this.target, (J_2) value);
            case 2:
                return AssistantViewKt.updateViewportHeight$lambda$7((b0_2) this.target, (l_2) value);
            default:
                // Index 3 and above, and any negative index, run this branch.
                return AssistantViewKt.setMessageFromInput$lambda$22((AssistantViewModel) this.target, (String) value);
        }
    }
}
