/*
 * Wraps one of nine two-argument invoke bodies in a single class, picking the body by caseIndex
 * and feeding it five stored objects plus an int of flags. The first invoke argument is cast to
 * M0.n_2 and passed on. The second must be an Integer, because every branch unboxes it, even where
 * the value is then dropped. Branches 0, 1, 2 and the default call a function with M0.t_2.I
 * applied to the flags with bit 1 set, and return x9.z_2.a. Branches 3 to 8 instead hand the raw
 * flags and the unboxed int to a Kotlin helper and return whatever it returns.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.models.Amount;
import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.BonusesFilterSection;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel;
import de.ixvorix.bonus.ui.bonus.RedeemedBonusUiState;
import de.ixvorix.bonus.ui.components.PopUpOverlayKt;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveyQuickStartViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyPreview;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel;

import java.util.List;

/**
 * No field is reassigned after construction, so each invoke on one instance repeats the same call
 * with the same stored arguments.
 */
public final class ComposableLambda implements L9.e_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 falls to the default branch.
     */
    public final int caseIndex;
    /**
     * first to fifth are stored untyped and cast inside invoke, so a mismatch between caseIndex
     * and the stored objects shows up only as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed raw to branches 3 to 8, and through M0.t_2.I with its lowest bit set for the other
     * branches.
     */
    public final int changedFlags;

    /**
     * The flags come sixth and the branch index last, so new ComposableLambda(b, a, f1, f2, f0, 6,
     * 3) selects branch 3 with flags 6.
     */
    public ComposableLambda(Object obj, Object secondObj, Object obj2, Object obj3, Object obj4, int i, int index) {
        this.caseIndex = index;
        this.first = obj;
        this.second = secondObj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.changedFlags = i;
    }

    /**
     * Builds the branch 7 instance: the flags come first here and the five objects follow in the
     * order popUpOverlayContent takes them.
     */
    public ComposableLambda(int i, L9.e_2 composeFunction2, String str, L9.a_2 function0, String str2, L9.a_2 function02) {
        this.caseIndex = 7;
        this.changedFlags = i;
        this.first = composeFunction2;
        this.second = str;
        this.third = function0;
        this.fourth = str2;
        this.fifth = function02;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                a1.r_2 composeModifier = (a1.r_2) this.first;
                h1.U_2 composeShape = (h1.U_2) this.second;
                QuadLongKey quadLongKey = (QuadLongKey) this.third;
                DimenSet dimenSet = (DimenSet) this.fourth;
                L9.f_2 composeLambda3 = (L9.f_2) this.fifth;
                M0.n_2 composer = (M0.n_2) obj;
                ((Integer) changed).intValue();
                // With changedFlags 6 the call receives M0.t_2.I(7); OR-ing in 1 leaves flags that
                // already have bit 1 set unchanged.
                I0.E2_2.f(composeModifier, composeShape, quadLongKey, dimenSet, composeLambda3, composer, M0.t_2.I(this.changedFlags | 1));
                return x9.z_2.a;
            }
            case 1: {
                I0.t0_2 styleConfig = (I0.t0_2) this.first;
                I0.V1_2 secondStyle = (I0.V1_2) this.second;
                I0.S2_2 composeStateHolder = (I0.S2_2) this.third;
                I0.Y3_2 typography = (I0.Y3_2) this.fourth;
                L9.e_2 composeFunction2 = (L9.e_2) this.fifth;
                M0.n_2 composer1 = (M0.n_2) obj;
                ((Integer) changed).intValue();
                I0.p1_2.a(styleConfig, secondStyle, composeStateHolder, typography, composeFunction2, composer1, M0.t_2.I(this.changedFlags | 1));
                return x9.z_2.a;
            }
            case 2: {
                a0.t0_2 config = (a0.t0_2) this.first;
                a0.q0_2 secondValue = (a0.q0_2) this.second;
                a0.z_2 fifthValue = (a0.z_2) this.fifth;
                M0.n_2 composer2 = (M0.n_2) obj;
                ((Integer) changed).intValue();
                int updatedFlags = M0.t_2.I(this.changedFlags | 1);
                // third and fourth are passed through uncast, unlike in every other branch.
                a0.w0_2.a(config, secondValue, this.third, this.fourth, fifthValue, composer2, updatedFlags);
                return x9.z_2.a;
            }
            case 3: {
                Bonus bonus = (Bonus) this.first;
                Amount amount = (Amount) this.second;
                L9.c_2 function1 = (L9.c_2) this.third;
                L9.c_2 function12 = (L9.c_2) this.fourth;
                L9.a_2 function0 = (L9.a_2) this.fifth;
                M0.n_2 composer3 = (M0.n_2) obj;
                int intValue = ((Integer) changed).intValue();
                // The helper gets the stored flags as they are plus the unboxed second argument,
                // and its return value becomes the result of invoke.
                return BonusRedeemViewKt.inStockVoucherWrapper(bonus, amount, function1, function12, function0, this.changedFlags, composer3, intValue);
            }
            case 4: {
                Bonus bonus2 = (Bonus) this.first;
                RedeemedBonusUiState redeemedBonusUiState = (RedeemedBonusUiState) this.second;
                L9.c_2 function13 = (L9.c_2) this.third;
                L9.c_2 function14 = (L9.c_2) this.fourth;
                L9.c_2 function15 = (L9.c_2) this.fifth;
                M0.n_2 composer4 = (M0.n_2) obj;
                int intValue2 = ((Integer) changed).intValue();
                return BonusRedeemViewKt.agbContent(bonus2, redeemedBonusUiState, function13, function14, function15, this.changedFlags, composer4, intValue2);
            }
            case 5: {
                BonusesFilterSection bonusesFilterSection = (BonusesFilterSection) this.first;
                List list = (List) this.second;
                String str = (String) this.third;
                L9.c_2 function16 = (L9.c_2) this.fourth;
                L9.a_2 function02 = (L9.a_2) this.fifth;
                M0.n_2 composer5 = (M0.n_2) obj;
                int intValue3 = ((Integer) changed).intValue();
                return BonusesFilterCategoryViewKt.renderCategoryView(bonusesFilterSection, list, str, function16, function02, this.changedFlags, composer5, intValue3);
            }
            case 6: {
                BonusesFilterViewModel bonusesFilterViewModel = (BonusesFilterViewModel) this.first;
                L9.a_2 function03 = (L9.a_2) this.second;
                L9.a_2 function04 = (L9.a_2) this.third;
                L9.a_2 function05 = (L9.a_2) this.fourth;
                L9.c_2 function17 = (L9.c_2) this.fifth;
                M0.n_2 composer6 = (M0.n_2) obj;
                int intValue4 = ((Integer) changed).intValue();
                return BonusesFilterViewKt.renderBonusesFilterView(bonusesFilterViewModel, function03, function04, function05, function17, this.changedFlags, composer6, intValue4);
            }
            case 7: {
                // Each cast follows the order the second constructor stored the values in;
                // changedFlags leads the argument list here, unlike in branches 3 to 6 and 8.
                return PopUpOverlayKt.popUpOverlayContent(this.changedFlags, (L9.e_2) this.first, (String) this.second, (L9.a_2) this.third, (String) this.fourth, (L9.a_2) this.fifth, (M0.n_2) obj, ((Integer) changed).intValue());
            }
            case 8: {
                a1.r_2 composeModifier2 = (a1.r_2) this.first;
                SurveyPreview surveyPreview = (SurveyPreview) this.second;
                SurveyViewModel surveyViewModel = (SurveyViewModel) this.third;
                L9.c_2 function18 = (L9.c_2) this.fourth;
                L9.a_2 function06 = (L9.a_2) this.fifth;
                M0.n_2 composer7 = (M0.n_2) obj;
                int intValue5 = ((Integer) changed).intValue();
                return DashboardSurveyQuickStartViewKt.renderSurveyQuickStart(composeModifier2, surveyPreview, surveyViewModel, function18, function06, this.changedFlags, composer7, intValue5);
            }
            // Reached for caseIndex 9 and for any other value not matched above, including
            // negatives.
            default: {
                a1.r_2 composeModifier3 = (a1.r_2) this.first;
                k4.i image = (k4.i) this.second;
                String description = (String) this.third;
                a1.e_2 alignment = (a1.e_2) this.fourth;
                y1.i scale = (y1.i) this.fifth;
                M0.n_2 composer8 = (M0.n_2) obj;
                ((Integer) changed).intValue();
                // Uses the same flag treatment as branch 0: the stored flags with bit 1 set,
                // passed through M0.t_2.I.
                k4.k_2.d(composeModifier3, image, description, alignment, scale, composer8, M0.t_2.I(this.changedFlags | 1));
                return x9.z_2.a;
            }
        }
    }
}
