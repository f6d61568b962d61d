/*
 * Zero-argument callback storing one untyped payload and a code that selects which of five
 * handlers to call and what type the payload is cast to: SliderDebouncer,
 * DashboardSurveysViewModel, a1_2, l_2 or Function1.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import M0.a1_2;

import L9.Function0;
import L9.Function1;

import D4.l_2;

public final class ZeroArgSupplier implements Function0 {
    public final int classId;
    public final Object arg;

    /**
     * The payload must match the type its code expects; a mismatch shows up only when invoke runs,
     * as ClassCastException.
     */
    public ZeroArgSupplier(int classCode, Object payload) {
        this.classId = classCode;
        this.arg = payload;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        switch (i) {
            case 0:
                return SliderKt$Survey10StepSlider$2$1.resetLiveStep((SliderDebouncer) this.arg);
            case 1:
                return SurveyModalBottomSheetViewKt$SurveyPushSheetView$1$1.resetSurveyState((DashboardSurveysViewModel) this.arg);
            case 2:
                return DashboardSurveysViewKt.getPreviewCount((a1_2) this.arg);
            case 3:
                l_2 successState = (l_2) this.arg;
                return SurveySuccessViewKt.dismissSuccessSheet(successState);
            // Code 4, any higher code and any negative code all treat the payload as a Function1
            // and show the success continue action.
            default:
                Function1 continueAction = (Function1) this.arg;
                return SurveySuccessViewKt.showSuccessContinue(continueAction);
        }
    }
}
