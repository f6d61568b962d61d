/*
 * Bundles the arguments for one of three content composables and calls it later with the Composer
 * and int the caller supplies. Each constructor fixes the variant by its parameter types: Modifier
 * gives 0, PostDetailViewModel gives 1 and TaskNotificationViewModel gives 2. Each constructor
 * puts its modifier or view model in the shared model slot and its function in the shared callback
 * slot. invoke casts those slots back to the types the matching constructor stored, so the
 * constructor used and the branch taken must agree.
 */
package de.ixvorix.bonus.ui.coupon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel;
import de.ixvorix.bonus.ui.task.notification.TaskNotificationViewKt;
import de.ixvorix.bonus.vms.TaskNotificationViewModel;

public final class CouponScreenLambda implements Function2 {
    public final int variant;
    /**
     * In every variant, firstInt, secondInt and thirdInt hold the three ints in constructor order,
     * though their position in the target call differs per variant.
     */
    public final int firstInt;
    public final Object model;
    public final Function callback;
    public final int secondInt;
    public final int thirdInt;

    public CouponScreenLambda(int firstValue, TaskNotificationViewModel viewModel, Function1 function1, int secondValue, int thirdValue) {
        this.variant = 2;
        this.firstInt = firstValue;
        this.model = viewModel;
        this.callback = function1;
        this.secondInt = secondValue;
        this.thirdInt = thirdValue;
    }

    public CouponScreenLambda(PostDetailViewModel viewModel, int firstValue, Function0 function0, int secondValue, int thirdValue) {
        this.variant = 1;
        this.model = viewModel;
        this.firstInt = firstValue;
        this.callback = function0;
        this.secondInt = secondValue;
        this.thirdInt = thirdValue;
    }

    public CouponScreenLambda(Modifier modifier, int firstValue, int secondValue, Function0 function0, int thirdValue) {
        this.variant = 0;
        this.model = modifier;
        this.firstInt = firstValue;
        this.secondInt = secondValue;
        this.callback = function0;
        this.thirdInt = thirdValue;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // flags is unboxed to int, so a null or non-Integer second argument throws before any
        // content function runs. Variant 2 and any unexpected value take the default branch.
        switch (this.variant) {
            case 0: {
                return CouponsViewKt.couponsViewContent((Modifier)this.model, this.firstInt, this.secondInt, (Function0)this.callback, this.thirdInt, (Composer)composer, (int)flags);
            }
            case 1: {
                return PostDetailViewKt.postDetailViewContent((PostDetailViewModel)this.model, this.firstInt, (Function0)this.callback, this.secondInt, this.thirdInt, (Composer)composer, (int)flags);
            }
            default: {
                return TaskNotificationViewKt.taskNotificationViewContent(this.firstInt, (TaskNotificationViewModel)this.model, (Function1)this.callback, this.secondInt, this.thirdInt, (Composer)composer, (int)flags);
            }
        }
    }
}
