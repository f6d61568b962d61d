/*
 * Stores arguments for one of four form-content composables and forwards them, with the Composer
 * and int passed to invoke, to the one the variant picks. Four Object slots, a boolean and an int
 * are shared by all variants, so what each slot means depends on the constructor that filled it.
 * The general constructor takes its variant from the caller and lays out the slots the way
 * branches 1 and 2 read them. The two typed constructors fix variants 0 and 3.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import input.TextChangeCallback;

import de.ixvorix.bonus.ui.dashboard.surveys.SurveyQuestion;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyQuestionOptionsViewKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;

import java.util.List;

public final class FormScreenLambda implements Function2 {
    public final int variant;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int number;

    /**
     * The function goes to thirdArg, which branches 1 and 2 both read as a Function1. first,
     * second and fourth are cast in invoke to the survey or email types of whichever branch the
     * variant picks.
     */
    public FormScreenLambda(Object first, boolean enabled, Object second, Function1 function1, Object fourth, int value, int variant) {
        this.variant = variant;
        this.firstArg = first;
        this.flag = enabled;
        this.secondArg = second;
        this.thirdArg = function1;
        this.fourthArg = fourth;
        this.number = value;
    }

    /**
     * Fixes variant 3 and crosses slots: secondText goes to thirdArg and function0 to secondArg,
     * which is exactly how the default branch reads them back. Swapping either assignment would
     * make the casts in invoke fail.
     */
    public FormScreenLambda(String text, boolean enabled, String secondText, Function1 function1, Function0 function0, int value) {
        this.variant = 3;
        this.firstArg = text;
        this.flag = enabled;
        this.thirdArg = secondText;
        this.fourthArg = function1;
        this.secondArg = function0;
        this.number = value;
    }

    /**
     * Fixes variant 0, filling the Object slots with the redeem type, both actions and the content
     * function in the order updateBalanceForm takes them.
     */
    public FormScreenLambda(boolean enabled, int value, VoucherUpdateBalanceRedeemType redeemType, Function0 firstFunction, Function0 secondFunction, Function2 content) {
        this.variant = 0;
        this.flag = enabled;
        this.number = value;
        this.firstArg = redeemType;
        this.secondArg = firstFunction;
        this.thirdArg = secondFunction;
        this.fourthArg = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Values 0, 1 and 2 pick their own branch. 3 and any other value fall to the default
        // CompanyId branch, which only works on slots laid out by the variant-3 constructor.
        switch (this.variant) {
            case 0: {
                return VoucherUpdateBalanceViewKt.updateBalanceForm(this.flag, this.number, (VoucherUpdateBalanceRedeemType)this.firstArg, (Function0)this.secondArg, (Function0)this.thirdArg, (Function2)this.fourthArg, (Composer)composer, (int)flags);
            }
            case 1: {
                return SurveyQuestionOptionsViewKt.surveyQuestionOptionsContent((SurveyQuestion)this.firstArg, this.flag, (List)this.secondArg, (Function1)this.thirdArg, (Function1)this.fourthArg, this.number, (Composer)composer, (int)flags);
            }
            case 2: {
                return RegisterEmailViewKt.registerEmailContent((String)this.firstArg, this.flag, (String)this.secondArg, (Function1)this.thirdArg, (TextChangeCallback)this.fourthArg, this.number, (Composer)composer, (int)flags);
            }
            default: {
                return CompanyIdViewKt.companyIdContent((String)this.firstArg, this.flag, (String)this.thirdArg, (Function1)this.fourthArg, (Function0)this.secondArg, this.number, (Composer)composer, (int)flags);
            }
        }
    }
}
