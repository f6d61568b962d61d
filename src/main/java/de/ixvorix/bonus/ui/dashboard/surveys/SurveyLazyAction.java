/*
 * Zero-argument action holding a survey view model, a one-argument follow-up callback and a
 * zero-argument fallback, which it passes to the quick-start start, skip or finish handler chosen
 * by the construction code. All three branches pass the same three values in the same order, so
 * only the called handler differs.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.Function0;
import L9.Function1;

public final class SurveyLazyAction implements Function0 {
    public final int classId;
    public final SurveyViewModel model;
    public final Function1 firstFunction;
    public final Function0 secondFunction;

    /**
     * The code is the last constructor argument but selects the branch: 0 starts, 1 skips, and any
     * other value finishes the quick start.
     */
    public SurveyLazyAction(SurveyViewModel surveyModel, Function1 func1, Function0 func2, int classCode) {
        this.classId = classCode;
        this.model = surveyModel;
        this.firstFunction = func1;
        this.secondFunction = func2;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;

        switch (i) {
            case 0:
                {
                    Function1 followupAction = this.firstFunction;
                    Function0 fallbackAction = this.secondFunction;
                    return DashboardSurveyQuickStartViewKt.startQuickStart(this.model, followupAction, fallbackAction);
                }
            case 1:
                {
                    Function1 followupAction = this.firstFunction;
                    Function0 fallbackAction = this.secondFunction;
                    return DashboardSurveyQuickStartViewKt.skipQuickStart(this.model, followupAction, fallbackAction);
                }
            // The default catches every code other than 0 and 1, so an unexpected code calls
            // finishQuickStart rather than failing.
            default:
                {
                    Function1 followupAction = this.firstFunction;
                    Function0 fallbackAction = this.secondFunction;
                    return DashboardSurveyQuickStartViewKt.finishQuickStart(this.model, followupAction, fallbackAction);
                }
        }
    }
}
