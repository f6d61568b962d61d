/*
 * Captures a bonus, an amount, an action and an int. On invoke it forwards them, with the first
 * call argument cast to M0.n_2 and the second unboxed to int, to one of two redeem view methods.
 * Kind 0 selects the non-digital voucher content, and any other value selects the not-in-stock
 * wrapper.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Amount;
import de.ixvorix.bonus.models.Bonus;

public final class BonusRedeemLambda implements L9.e_2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final Bonus bonus;
    public final Amount amount;
    public final L9.a_2 action;
    public final int changedFlags;

    public BonusRedeemLambda(Bonus bonus, Amount amount, L9.a_2 action, int changedFlags, int kind) {
        this.kind = kind;
        this.bonus = bonus;
        this.amount = amount;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                result = BonusRedeemViewKt.nonDigitalVoucherContent$lambda$0(this.bonus, this.amount, this.action, this.changedFlags, (M0.n_2) obj, ((Integer) obj2).intValue());
                break;
            default:
                result = BonusRedeemViewKt.notInStockVoucherWrapper$lambda$26(this.bonus, this.amount, this.action, this.changedFlags, (M0.n_2) obj, ((Integer) obj2).intValue());
                break;
        }
        return result;
    }
}
