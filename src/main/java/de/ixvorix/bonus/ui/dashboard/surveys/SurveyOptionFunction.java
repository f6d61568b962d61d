/*
 * One-argument callback bound to a survey view model that sends answer input to one of nine
 * handlers chosen by the construction code. Codes 0 to 3 cover option selection, option toggling,
 * slider steps and text changes in the quick-start view, and codes 4 to 7 cover the same four in
 * the question view. Every other code updates the answer text in the survey sheet. The argument's
 * runtime type must match the branch: SurveyOption, Integer or String.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.Function1;

public final class SurveyOptionFunction implements Function1 {
    public final int classId;
    public final SurveyViewModel model;

    /**
     * The code is not validated; any value above 7 or below 0 lands in the sheet text branch.
     */
    public SurveyOptionFunction(SurveyViewModel surveyModel, int classCode) {
        this.classId = classCode;
        this.model = surveyModel;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.classId;
        switch (i) {
            case 0:
                {
                    SurveyOption option = (SurveyOption) value;
                    return DashboardSurveyQuickStartViewKt.selectQuickStartOption(this.model, option);
                }
            case 1:
                {
                    SurveyOption option = (SurveyOption) value;
                    return DashboardSurveyQuickStartViewKt.toggleQuickStartOption(this.model, option);
                }
            case 2:
                {
                    // The value is unboxed here, so a null or non-Integer argument throws before
                    // the handler runs.
                    int step = ((Integer) value).intValue();
                    return DashboardSurveyQuickStartViewKt.onQuickStartSliderChanged(this.model, step);
                }
            case 3:
                {
                    // This is only a cast, so a null String passes through to the handler.
                    String answerText = (String) value;
                    return DashboardSurveyQuickStartViewKt.onQuickStartTextChanged(this.model, answerText);
                }
            case 4:
                {
                    SurveyOption option = (SurveyOption) value;
                    return SurveyQuestionViewKt.onSingleChoiceSelected(this.model, option);
                }
            case 5:
                {
                    SurveyOption option = (SurveyOption) value;
                    return SurveyQuestionViewKt.onMultiChoiceToggled(this.model, option);
                }
            case 6:
                {
                    int step = ((Integer) value).intValue();
                    return SurveyQuestionViewKt.onSliderChanged(this.model, step);
                }
            case 7:
                {
                    String answerText = (String) value;
                    return SurveyQuestionViewKt.onTextChanged(this.model, answerText);
                }
            // The default covers code 8 and every other unlisted value, so it also needs a String
            // argument.
            default:
                {
                    String answerText = (String) value;
                    return SurveySheetViewKt.updateAnswerText(this.model, answerText);
                }
        }
    }
}
