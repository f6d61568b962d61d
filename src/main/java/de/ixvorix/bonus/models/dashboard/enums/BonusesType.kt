/*
 * Maps raw string codes to bonus categories and falls back to UNKNOWN for any code that does not
 * match. It also derives display flags per category: CASH and DONATION count as redeemed and show
 * an amount, and every category except COMPANY_BENEFIT shows the wiki detail view.
 */
package de.ixvorix.bonus.models.dashboard.enums

enum class BonusesType(val rawValue: String) {
    COMPANY_BENEFIT(rawValue = "company_benefit"),
    TAX_FREE(rawValue = "tax_free_voucher"),
    VACATION(rawValue = "vacation"),
    MENTAL_HEALTH(rawValue = "mental_health"),
    CASH(rawValue = "cash"),
    DONATION(rawValue = "donation"),
    UNKNOWN(rawValue = "unknown");

    companion object {
        fun fromRawValue(rawValue: String): BonusesType {
            // The match is exact and case-sensitive, so "Cash" resolves to UNKNOWN.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }

    fun isRedeemed(): Boolean {
        return when (this) {
            CASH, DONATION -> true
            else -> false
        }
    }

    val showAmountOnVoucherDetailView: Boolean
        get() {
            return when (this) {
                CASH, DONATION -> true
                else -> false
            }
        }

    val showWikiDetailView: Boolean
        get() {
            return when (this) {
                COMPANY_BENEFIT -> false
                else -> true
            }
        }
}
