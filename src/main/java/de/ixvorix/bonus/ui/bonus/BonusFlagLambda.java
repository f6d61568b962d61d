/*
 * Captures a boolean, a callback and an int. On invoke it forwards all three, plus the cast
 * composer and the unboxed int, in that same order to one of five static methods chosen by kind.
 * Any kind other than 0 to 3 goes to the torch overlay method.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.HeartLikeButtonKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;

public final class BonusFlagLambda implements L9.e_2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final boolean flag;
    public final L9.c_2 callback;
    public final int changedFlags;

    public BonusFlagLambda(boolean flag, L9.c_2 callback, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.kind;
        // Casting once before the switch works because every branch takes exactly the same
        // argument list.
        M0.n_2 composer = (M0.n_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (selected) {
            case 0:
                return BonusDetailViewKt.bonusDetailSheetContent$lambda$5(this.flag, this.callback, this.changedFlags, composer, intValue);
            case 1:
                return FavoriteBonusesViewKt.favoriteBonusesDefaultBonusSheetWrapper$lambda$5(this.flag, this.callback, this.changedFlags, composer, intValue);
            case 2:
                return CouponsViewKt.renderHowToSheet$lambda$25(this.flag, this.callback, this.changedFlags, composer, intValue);
            case 3:
                return HeartLikeButtonKt.recomposeHeartLikeButton$lambda$9(this.flag, this.callback, this.changedFlags, composer, intValue);
            default:
                return QRCodeViewKt.updateTorchOverlay$lambda$5(this.flag, this.callback, this.changedFlags, composer, intValue);
        }
    }
}
