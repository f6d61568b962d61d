/*
 * Builds either the thumb-up or the thumb-down icon content for a ConversationRating. caseIndex 0
 * selects up and any other value selects down. Both bodies receive the same rating, range values,
 * ratio and onAction, plus the C_2 receiver and the composer.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function1;
import L9.Function3;

import M0.Composer;

import Z.C_2;

public final class RatingContentLambda implements Function3 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final long maxValue;
    public final long minValue;
    public final Function1 onAction;
    public final ConversationRating rating;
    public final float ratio;

    /**
     * Values are stored as given. Nothing here checks that minValue is at most maxValue or that
     * ratio lies in any range.
     */
    public RatingContentLambda(ConversationRating rating, long minValue, long maxValue, float ratio, Function1 onAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.rating = rating;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.ratio = ratio;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.renderThumbUpIcon$lambda$8(this.rating, this.minValue, this.maxValue, this.ratio, this.onAction, (C_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            default:
                return AssistantViewKt.renderThumbDownIcon$lambda$9(this.rating, this.minValue, this.maxValue, this.ratio, this.onAction, (C_2) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
