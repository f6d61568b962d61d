/*
 * Holds two ints and a variant. When invoked with a Composer and an int, it calls one of five
 * section composables from different screens (coupons, voucher balance, conversations, onboarding
 * explanation, tasks), passing the two ints followed by the call arguments. All five targets share
 * the parameter shape (int, int, Composer, int), so one class with two stored values serves them
 * all.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final int firstInt;
    public final int secondInt;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variant 4 and any value outside 0 to 3 select the tasks section. The fields are final,
        // so repeated invokes on one instance always call the same target with the same ints.
        switch (this.variant) {
            case 0: {
                return CouponsViewKt.couponsViewSection(this.firstInt, this.secondInt, (Composer)composer, (int)flags);
            }
            case 1: {
                return VoucherUpdateBalanceViewKt.updateBalanceSection(this.firstInt, this.secondInt, (Composer)composer, (int)flags);
            }
            case 2: {
                return ConversationsViewKt.conversationsSection(this.firstInt, this.secondInt, (Composer)composer, (int)flags);
            }
            case 3: {
                return OnboardingExplanationViewKt.explanationSection(this.firstInt, this.secondInt, (Composer)composer, (int)flags);
            }
            default: {
                return TasksViewKt.tasksSection(this.firstInt, this.secondInt, (Composer)composer, (int)flags);
            }
        }
    }

    public ScreenContentLambda(int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.firstInt = firstValue;
        this.secondInt = secondValue;
    }
}
