/*
 * One-argument callback that receives a next question id and forwards it, with the captured
 * preview and dashboard survey model, to either the pager handler or the plain handler, chosen by
 * the construction code.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.Function1;

public final class DashboardSurveysIntConsumer implements Function1 {
    public final int classId;
    public final SurveyPreview preview;
    public final DashboardSurveysViewModel model;

    public DashboardSurveysIntConsumer(int classCode, DashboardSurveysViewModel surveysViewModel, SurveyPreview previewState) {
        this.classId = classCode;
        this.preview = previewState;
        this.model = surveysViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;
        // Code 0 selects the pager variant; every other code uses applyNextQuestionId.
        switch (i) {
            case 0:
                // The value is only cast to Integer, not unboxed, so a null id reaches the handler
                // unchanged.
                return DashboardSurveysViewKt.applyPagerNextQuestionId(this.preview, this.model, (Integer) value);
            default:
                return DashboardSurveysViewKt.applyNextQuestionId(this.preview, this.model, (Integer) value);
        }
    }
}
