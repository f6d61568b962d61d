/*
 * Captures three state holders and the dashboard survey view model so that a two-argument
 * callback, given a composer and an Integer change mask, can pass all of them to the survey
 * content renderer.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import M0.Composer;
import M0.a1_2;
import M0.c0_2;

import L9.Function2;

public final class DashboardSurveysContent implements Function2 {
    public final a1_2 firstState;
    public final a1_2 secondState;
    public final a1_2 thirdState;
    public final DashboardSurveysViewModel model;

    /**
     * The constructor accepts c0_2 values but stores them in a1_2 fields, so each argument must be
     * assignable to a1_2 for this to compile.
     */
    public DashboardSurveysContent(c0_2 valueHolder1, c0_2 valueHolder2, c0_2 valueHolder3, DashboardSurveysViewModel viewModel) {
        this.firstState = valueHolder1;
        this.secondState = valueHolder2;
        this.thirdState = valueHolder3;
        this.model = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer; a null throws NullPointerException on
        // unboxing and any other type throws ClassCastException before rendering starts.
        int mask = ((Integer) changedArg).intValue();

        return DashboardSurveysViewKt.renderSurveyContent(
                this.firstState,
                this.secondState,
                this.thirdState,
                this.model,
                composer,
                mask);
    }
}
