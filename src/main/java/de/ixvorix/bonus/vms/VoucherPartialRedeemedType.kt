/*
 * Names two balance kinds, each with an Int value and its own hint and title string resources.
 */
package de.ixvorix.bonus.vms

import androidx.annotation.StringRes
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.coupon.VoucherBalanceType

enum class VoucherPartialRedeemedType(val value: Int) {

    REDEEMED(0), REMAINING(1);

    @StringRes
    fun getTextfieldHint(): Int {
        return when (this) {
            REMAINING -> R.string.coupon_detail_remaining_balance_hint
            REDEEMED -> R.string.coupon_detail_redeemable_balance_hint
        }
    }

    @StringRes
    fun getTitle(): Int {
        return when (this) {
            REMAINING -> R.string.coupon_detail_remaining_balance_title
            REDEEMED -> R.string.coupon_detail_redeemable_balance_title
        }
    }

    companion object {
        /**
         * Returns null for any value other than 0 or 1.
         */
        fun from(value: Int) = entries.firstOrNull { it.value == value }
        /**
         * Matches against VoucherBalanceType entries, not this enum, and returns null when no
         * title resource id equals value.
         */
        fun fromTitle(value: Int) = VoucherBalanceType.entries.firstOrNull { it.getTitle() == value }
    }
}
