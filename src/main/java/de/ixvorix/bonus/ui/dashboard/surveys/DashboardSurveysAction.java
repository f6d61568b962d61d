/*
 * Wraps a zero-argument callback that, when invoked, passes the captured dashboard survey model
 * and preview to one of two survey selection handlers, chosen by the code given at construction.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.Function0;

public final class DashboardSurveysAction implements Function0 {
    public final int classId;
    public final DashboardSurveysViewModel model;
    public final SurveyPreview preview;

    public DashboardSurveysAction(int classCode, DashboardSurveysViewModel surveysViewModel, SurveyPreview previewState) {
        this.classId = classCode;
        this.model = surveysViewModel;
        this.preview = previewState;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        // Code 0 routes to the pager variant; any other value, not only 1, falls through to the
        // plain selectSurvey handler.
        switch (i) {
            case 0:
                return DashboardSurveysViewKt.selectPagerSurvey(this.model, this.preview);
            default:
                return DashboardSurveysViewKt.selectSurvey(this.model, this.preview);
        }
    }
}
