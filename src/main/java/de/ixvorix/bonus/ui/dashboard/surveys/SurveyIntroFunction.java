/*
 * Two-argument composable callback bound to a survey view model and an index that renders either
 * the survey intro or the question view for that index, depending on the construction code.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import M0.Composer;

import L9.Function2;

public final class SurveyIntroFunction implements Function2 {
    public final int classId;
    public final SurveyViewModel model;
    public final int index;

    /**
     * The code comes last in the constructor, and the index goes unchanged to whichever view is
     * rendered.
     */
    public SurveyIntroFunction(SurveyViewModel surveyModel, int i, int classCode) {
        this.classId = classCode;
        this.model = surveyModel;
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Composer c = (Composer) composerArg;
        int mask = ((Integer) changedArg).intValue();

        // Code 0 shows the intro; any other code recomposes the question view.
        switch (i) {
            case 0:
                return SurveyIntroViewKt.showSurveyIntro(this.model, this.index, c, mask);
            default:
                return SurveyQuestionViewKt.recomposeSurveyQuestionView(this.model, this.index, c, mask);
        }
    }
}
