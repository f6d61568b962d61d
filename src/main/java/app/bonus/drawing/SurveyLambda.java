/*
 * Wraps two invoke bodies chosen by caseIndex: branch 0 repeats a call to I0.E2_2.d, and every
 * other index calls invokeSingleChoiceCompact. Unlike ComposableLambda, it stores the a1.r_2
 * modifier separately and carries a second int, flags, which both branches pass on unchanged.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.ui.dashboard.surveys.RangeDescriptor;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyQuestionDisplayMode;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyQuestionOptionsViewKt;

import java.util.List;

public final class SurveyLambda implements L9.e_2 {
    public final int caseIndex;
    public final a1.r_2 modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Sent through M0.t_2.I with bit 1 set in branch 0, and passed raw in the other branch.
     */
    public final int changedFlags;
    public final int flags;

    /**
     * caseIndex is the last parameter, after both int flags, so new SurveyLambda(m, a, b, c, d, e,
     * 6, 0, 1) selects the second branch.
     */
    public SurveyLambda(a1.r_2 modifier, Object first, Object second,
                        Object third, Object fourth, Object fifth, int changedFlags, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                h1.U_2 composeShape = (h1.U_2) this.first;
                QuadLongKey quadLongKey = (QuadLongKey) this.second;
                DimenSet dimenSet = (DimenSet) this.third;
                c0.u_2 border = (c0.u_2) this.fourth;
                L9.f_2 composeLambda3 = (L9.f_2) this.fifth;
                M0.n_2 composer2 = (M0.n_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = M0.t_2.I(this.changedFlags | 1);
                // Compared with ComposableLambda branch 0, this call adds a c0.u_2 value, plus the
                // extra flags after the transformed changedFlags.
                I0.E2_2.d(this.modifier, composeShape, quadLongKey, dimenSet, border, composeLambda3, composer2, updatedFlags, this.flags);
                return x9.z_2.a;
            }
            // Any caseIndex other than 0 lands here.
            default: {
                List list = (List) this.first;
                List secondList = (List) this.second;
                SurveyQuestionDisplayMode surveyQuestionDisplayMode = (SurveyQuestionDisplayMode) this.third;
                L9.c_2 function1 = (L9.c_2) this.fourth;
                RangeDescriptor rangeDescriptor = (RangeDescriptor) this.fifth;
                M0.n_2 composer3 = (M0.n_2) composer;
                int intValue = ((Integer) changed).intValue();
                return SurveyQuestionOptionsViewKt.invokeSingleChoiceCompact(this.modifier, list, secondList, surveyQuestionDisplayMode, function1, rangeDescriptor, this.changedFlags, this.flags, composer3, intValue);
            }
        }
    }
}
