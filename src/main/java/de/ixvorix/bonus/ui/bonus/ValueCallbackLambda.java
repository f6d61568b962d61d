/*
 * Turns a one-argument result callback into a call on one of five screen helpers, each receiving
 * the two captured states before the incoming value. The variant fixed at construction decides
 * both the helper and how the argument is read: as a Bonus, a Boolean or a Uri.
 */
package de.ixvorix.bonus.ui.bonus;

import android.net.Uri;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackLambda implements Function1 {
    // Selects which handler this lambda forwards to.
    public final int $variant;
    public final M0.c0_2 $primaryState;
    public final M0.c0_2 $secondaryState;

    public ValueCallbackLambda(M0.c0_2 primaryState, M0.c0_2 secondaryState, int i) {
        this.$variant = i;
        this.$primaryState = primaryState;
        this.$secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches 1, 3 and the default unbox a Boolean, so a null result throws
        // NullPointerException there. Branches 0 and 2 only cast, so a null value reaches the
        // helper unchanged.
        switch (this.$variant) {
            case 0:
                return DefaultBonusListViewKt.selectBonus(this.$primaryState, this.$secondaryState, (Bonus) obj);
            case 1:
                return VoucherViewKt.onBalanceUpdateResult(this.$primaryState, this.$secondaryState, ((Boolean) obj).booleanValue());
            case 2:
                return ProfileImageEditViewKt.onProfileImagePicked(this.$primaryState, this.$secondaryState, (Uri) obj);
            case 3:
                return ConversationEditViewKt.onConversationImagePickerResult(this.$primaryState, this.$secondaryState, ((Boolean) obj).booleanValue());
            default:
                return NewConversationViewKt.onContactPickerResult(this.$primaryState, this.$secondaryState, ((Boolean) obj).booleanValue());
        }
    }
}
