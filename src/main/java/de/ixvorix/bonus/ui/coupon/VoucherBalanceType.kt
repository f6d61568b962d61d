/*
 * Maps the integer codes of the two voucher balance tabs to enum entries, and each entry to its
 * tab title and empty-list text resources.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.annotation.StringRes
import de.ixvorix.bonus.R

enum class VoucherBalanceType(val value: Int) {
    REDEEMABLE(0), REDEEMED(1);

    companion object {
        /**
         * Both lookups return null when nothing matches; fromTitle reverses getTitle by comparing
         * string resource ids.
         */
        fun from(value: Int) = values().firstOrNull { it.value == value }
        fun fromTitle(value: Int) = values().firstOrNull { it.getTitle() == value }
    }

    @StringRes
    fun getTitle(): Int = when (this) {
        REDEEMABLE -> R.string.balanceTypeRedeemable
        REDEEMED -> R.string.balanceTypeRedeemed
    }

    @StringRes
    fun getEmptyTitle(): Int = when (this) {
        REDEEMABLE -> R.string.vouchersEmptyListTabRedeemableText
        REDEEMED -> R.string.vouchersEmptyListTabRedeemedText
    }
}
