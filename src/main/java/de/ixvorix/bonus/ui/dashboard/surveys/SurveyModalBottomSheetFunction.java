/*
 * Two-argument composable callback holding sheet inputs (an index, an optional Integer selection,
 * an enabled flag, a selection callback, the dashboard survey model and a close action) that
 * renders either the push-sheet content or the bottom-sheet content. The two constructors differ
 * only in parameter order and in the branch they fix: the first sets code 0 for the push sheet,
 * the second sets code 1 for the bottom sheet.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import M0.Composer;

import L9.Function0;
import L9.Function1;
import L9.Function2;

public final class SurveyModalBottomSheetFunction implements Function2 {
    public final int classId;
    public final int index;
    /**
     * Boxed, so it may be null; it is passed unchanged to both renderers.
     */
    public final Integer initial;
    public final boolean enabled;
    public final Function1 onChange;
    public final DashboardSurveysViewModel model;
    public final Function0 action;

    public SurveyModalBottomSheetFunction(int startIndex, Integer startSelection, boolean isEnabled, Function1 onSelect, DashboardSurveysViewModel surveysViewModel, Function0 onClose) {
        this.classId = 0;
        this.index = startIndex;
        this.initial = startSelection;
        this.enabled = isEnabled;
        this.onChange = onSelect;
        this.model = surveysViewModel;
        this.action = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        // Because classId is set only from the constants 0 and 1 in the constructors, only these
        // two branches can run.
        switch (i) {
            case 0:
                Composer c = (Composer) composerArg;
                int mask = ((Integer) changedArg).intValue();
                // Both branches pass the six captured values in the same order, followed by the
                // composer and the mask.
                return SurveyModalBottomSheetViewKt.pushSheetContent(this.index, this.initial, this.enabled, this.onChange, this.model, this.action, c, mask);
            default:
                Composer c2 = (Composer) composerArg;
                int mask2 = ((Integer) changedArg).intValue();
                return SurveyModalBottomSheetViewKt.modelBottomSheetContent(this.index, this.initial, this.enabled, this.onChange, this.model, this.action, c2, mask2);
        }
    }

    /**
     * This overload is told apart by its leading model argument, and it always selects the
     * bottom-sheet branch.
     */
    public SurveyModalBottomSheetFunction(DashboardSurveysViewModel surveysViewModel, Function0 onClose, int startIndex, Integer startSelection, boolean isEnabled, Function1 onSelect) {
        this.classId = 1;
        this.model = surveysViewModel;
        this.action = onClose;
        this.index = startIndex;
        this.initial = startSelection;
        this.enabled = isEnabled;
        this.onChange = onSelect;
    }
}
