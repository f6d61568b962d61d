/*
 * Two-argument callback taking a composer and change mask that calls one of four composable
 * helpers with a single captured payload; the construction code fixes both the helper and the type
 * the payload must have.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import M0.Composer;

import L9.Function0;
import L9.Function2;

public final class StringArgFunction implements Function2 {
    public final int classId;
    public final Object arg;

    /**
     * The payload is untyped: codes 0 to 2 need a String and every other code needs a Function0,
     * or invoke fails with ClassCastException.
     */
    public StringArgFunction(int classCode, Object payload) {
        this.classId = classCode;
        this.arg = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer c = (Composer) composerArg;
        int mask = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                String text = (String) this.arg;
                return InputKt.invokeInputTextFieldText(text, c, mask);
            case 1:
                String reactionValue = (String) this.arg;
                return InputKt.invokeReactionContent(reactionValue, c, mask);
            case 2:
                String placeholder = (String) this.arg;
                return InputKt.invokeSurveyText(placeholder, c, mask);
            // Every code from 3 upward, and every negative code, reaches the close button branch.
            default:
                Function0 dismissAction = (Function0) this.arg;
                return SurveySheetViewKt.SurveyCloseButton(dismissAction, c, mask);
        }
    }
}
