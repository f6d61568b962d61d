/*
 * Adapts one of three list-building functions to the one-argument Function1 shape. The constructor
 * captures a callback, a list and a variant, and each invoke call forwards those values, plus its
 * own argument, to the function the variant picks. Variant 0 reads the argument as an int index;
 * every other variant reads it as an ItemListScope.
 */
package de.ixvorix.bonus.ui.coupon;

import de.ixvorix.bonus.ui.messenger.AttachmentViewsKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;

import java.util.List;

import lazy.ItemListScope;

import kotlin.jvm.functions.Function1;

public final class CouponListLambda implements Function1 {
    public final int variant;
    public final List items;
    public final Function1 callback;

    @Override
    public final Object invoke(Object argument) {
        // Any variant other than 0 or 1 reaches the default branch, so 2 and 5 both build
        // new-conversation items. An argument of the wrong type for the chosen branch throws
        // ClassCastException.
        switch (this.variant) {
            case 0: {
                return CouponsViewKt.couponAtIndex(this.callback, this.items, (int)argument);
            }
            case 1: {
                return AttachmentViewsKt.attachmentListItems(this.items, this.callback, (ItemListScope)argument);
            }
            default: {
                return NewConversationViewKt.newConversationListItems(this.items, this.callback, (ItemListScope)argument);
            }
        }
    }

    public CouponListLambda(Function1 function1, List list, int variant) {
        this.variant = variant;
        this.items = list;
        this.callback = function1;
    }
}
