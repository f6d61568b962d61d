/*
 * Zero-argument action that binds the dashboard survey model and a follow-up action and passes
 * both to one of three reset-and-dismiss helpers for the survey sheet, chosen by the construction
 * code.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.Function0;

public final class SurveyModalSupplier implements Function0 {
    public final int classId;
    public final DashboardSurveysViewModel model;
    public final Function0 action;

    public SurveyModalSupplier(DashboardSurveysViewModel surveysViewModel, Function0 followupAction, int classCode) {
        this.classId = classCode;
        this.model = surveysViewModel;
        this.action = followupAction;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        // Codes 0 and 1 select the two reset variants; any other value clears the survey before
        // dismissing.
        switch (i) {
            case 0:
                return SurveyModalBottomSheetViewKt.resetSurveyAndDismiss(this.model, this.action);
            case 1:
                return SurveyModalBottomSheetViewKt.resetSurveyAndDismissSheet(this.model, this.action);
            default:
                return SurveyModalBottomSheetViewKt.clearSurveyAndDismiss(this.model, this.action);
        }
    }
}
