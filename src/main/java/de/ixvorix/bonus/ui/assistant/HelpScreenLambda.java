/*
 * Re-invokes one of four composable bodies with a stored modifier and two ints, chosen by
 * caseIndex. The choices are an AssistantViewKt spinner, a SurveySuccessViewKt view, and two
 * WikiFolderViewKt views. Every body takes the same five arguments in the same order.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function2;

import M0.Composer;

import de.ixvorix.bonus.ui.dashboard.surveys.SurveySuccessViewKt;
import de.ixvorix.bonus.ui.help.WikiFolderViewKt;

public final class HelpScreenLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final a1.r_2 modifier;
    public final int param1;
    public final int param2;

    public HelpScreenLambda(a1.r_2 modifier, int param1, int param2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.param1 = param1;
        this.param2 = param2;
    }

    /**
     * composer is cast to Composer and changed is unboxed from Integer. A null changed throws
     * NullPointerException before any body runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.renderLoadingSpinner$lambda$2(this.modifier, this.param1, this.param2, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SurveySuccessViewKt.recomposeSurveySuccess(this.modifier, this.param1, this.param2, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return WikiFolderViewKt.wikiFolderEmptyComposable$lambda$2(this.modifier, this.param1, this.param2, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Case 3 and every other unlisted index end up here.
                return WikiFolderViewKt.wikiFolderSkeletonComposable$lambda$3(this.modifier, this.param1, this.param2, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
