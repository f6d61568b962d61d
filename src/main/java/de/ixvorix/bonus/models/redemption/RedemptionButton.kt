/*
 * Defines the redemption action buttons and pairs each raw key from the data with its label.
 * fromRawValue maps a key to its entry by exact, case-sensitive match and yields null for unknown
 * keys.
 */
package de.ixvorix.bonus.models.redemption

import android.content.Context
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.ui.extensions.getStringWithType

enum class RedemptionButton(val rawValue: String) {
    BOOK_NOW(rawValue = "book_now"),
    CHECK_BALANCE(rawValue = "check_balance"),
    MORE_INFO(rawValue = "more_info"),
    REDEEM_FULLY(rawValue = "redeem_fully"),
    REDEEM_PARTIAL(rawValue = "redeem_partial"),
    SHOW_PDF(rawValue = "show_pdf");

    /**
     * Returns the label string itself. Only SHOW_PDF depends on bonusesType, which it passes to
     * getStringWithType. The when is exhaustive, so a new entry needs a branch here.
     */
    fun getTextResId(context: Context, bonusesType: BonusesType) = when (this) {
        BOOK_NOW -> context.resources.getString(R.string.btn_title_book_now)
        CHECK_BALANCE -> context.resources.getString(R.string.btn_title_check_balance)
        MORE_INFO -> context.resources.getString(R.string.btn_title_show_all_bookings)
        REDEEM_FULLY -> context.resources.getString(R.string.btn_title_redeem_fully)
        REDEEM_PARTIAL -> context.resources.getString(R.string.btn_title_redeem_partial)
        SHOW_PDF -> context.getStringWithType(R.string.btn_title_show_all, bonusesType)
    }

    companion object {
        fun fromRawValue(rawValue: String) = entries.find { it.rawValue == rawValue }
    }
}
