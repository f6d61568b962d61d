/*
 * Three-argument composable callback that casts its arguments to a V_2 scope, a composer and an
 * Integer change mask, then renders the captured survey preview in a flow row, either as the
 * dashboard preview (code 0) or as the quick-start variant (any other code).
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import L9.Function3;

import M0.Composer;

import i0.V_2;

public final class SurveyPreviewFunction implements Function3 {
    public final int classId;
    public final SurveyPreview preview;

    public SurveyPreviewFunction(SurveyPreview previewState, int classCode) {
        this.classId = classCode;
        this.preview = previewState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.classId;
        // All three casts run before the switch, so a wrong argument type fails the same way for
        // either branch.
        V_2 scope = (V_2) scopeArg;
        Composer c = (Composer) composerArg;
        int mask = ((Integer) changedArg).intValue();

        switch (i) {
            case 0:
                return DashboardSurveyPreviewViewKt.flowRowContent(this.preview, scope, c, mask);
            default:
                return DashboardSurveyQuickStartViewKt.flowRowQuickStart(this.preview, scope, c, mask);
        }
    }
}
