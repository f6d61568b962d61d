/*
 * Binds a Modifier, a List and two ints to one of two content composables, followed by the
 * Composer and int given to invoke. Variant 0 calls the voucher list content and any other variant
 * the task templates content. Both take the same parameters in the same order.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.ui.task.TaskTemplatesViewKt;

import java.util.List;

public final class VoucherTemplatesLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final List items;
    public final int firstInt;
    public final int secondInt;

    public VoucherTemplatesLambda(Modifier modifier, List list, int firstValue, int secondValue, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = list;
        this.firstInt = firstValue;
        this.secondInt = secondValue;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // items holds the list reference given to the constructor, not a copy, so the chosen
        // branch receives the list as it stands at invoke time.
        switch (this.variant) {
            case 0: {
                return VoucherViewKt.voucherListContent(this.modifier, this.items, this.firstInt, this.secondInt, (Composer)composer, (int)flags);
            }
            default: {
                return TaskTemplatesViewKt.taskTemplatesContent(this.modifier, this.items, this.firstInt, this.secondInt, (Composer)composer, (int)flags);
            }
        }
    }
}
