/*
 * Maps the integer codes of the partial redemption choice to enum entries and gives each its title
 * and text field hint resources; REDEEMED is 0 and REMAINING is 1.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.annotation.StringRes
import de.ixvorix.bonus.R

enum class VoucherPartialRedeemedType(val value: Int) {
    REDEEMED(0), REMAINING(1);

    companion object {
        fun from(value: Int) = values().firstOrNull { it.value == value }
        /**
         * Returns null for any id that no getTitle branch produces.
         */
        fun fromTitle(value: Int) = values().firstOrNull { it.getTitle() == value }
    }

    @StringRes
    fun getTitle(): Int = when (this) {
        REMAINING -> R.string.selectPartialRedeemedTypeTitle
        REDEEMED -> R.string.partialRedeemedTypeRedeemedTitle
    }

    @StringRes
    fun getTextfieldHint(): Int = when (this) {
        REMAINING -> R.string.selectPartialRedeemedTypeRemaining
        REDEEMED -> R.string.selectPartialRedeemedTypeRedeemed
    }
}
