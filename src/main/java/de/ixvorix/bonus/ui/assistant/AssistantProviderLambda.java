/*
 * Runs one of four no-argument AssistantViewKt bodies, selected by caseIndex. Each body gets the
 * same stored Function1, and invoke returns whatever that body returns.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function0;
import L9.Function1;

public final class AssistantProviderLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final Function1 source;

    public AssistantProviderLambda(int caseIndex, Function1 source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.closeSheet$lambda$7(this.source);
            case 1:
                return AssistantViewKt.onThumbUpClicked$lambda$11(this.source);
            case 2:
                return AssistantViewKt.hideSheet$lambda$9(this.source);
            default:
                // Every index other than 0, 1 or 2, such as 3 or -1, runs this branch.
                return AssistantViewKt.onThumbDownClicked$lambda$12(this.source);
        }
    }
}
