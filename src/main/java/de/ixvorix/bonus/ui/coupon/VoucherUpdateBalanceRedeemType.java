/*
 * Lists the three redeem states of a voucher balance update and maps each one to string resource
 * ids for a section headline, description and button. Each getter switches over all three
 * constants, and the default branch throws NoWhenBranchMatchedException.
 */
package de.ixvorix.bonus.ui.coupon;

import de.ixvorix.bonus.R;
import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

public enum VoucherUpdateBalanceRedeemType {
    FULLY,
    PARTIAL,
    NONE;

    /**
     * Built once from values(), so getEntries returns the same object on every call, in the order
     * FULLY, PARTIAL, NONE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * For example, PARTIAL gives R.string.voucher_balance_partial_title and NONE gives
     * R.string.voucher_balance_none_title.
     */
    public final int getRedeemSectionHeadlineResId() {
        switch (this) {
            case NONE:
                return R.string.voucher_balance_none_title;
            case FULLY:
                return R.string.voucher_balance_fully_title;
            case PARTIAL:
                return R.string.voucher_balance_partial_title;
            // A new constant with no case in this switch compiles, but calling the getter on it
            // throws at run time.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getRedeemSectionDescriptionResId() {
        switch (this) {
            case NONE:
                return R.string.voucher_balance_none_description;
            case FULLY:
                return R.string.voucher_balance_fully_description;
            case PARTIAL:
                return R.string.voucher_balance_partial_description;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getRedeemSectionButtonResId() {
        switch (this) {
            case NONE:
                return R.string.voucher_balance_none_button;
            case FULLY:
                return R.string.voucher_balance_fully_button;
            case PARTIAL:
                return R.string.voucher_balance_partial_button;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
