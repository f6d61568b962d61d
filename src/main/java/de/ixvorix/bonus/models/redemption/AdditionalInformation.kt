/*
 * Maps raw type strings onto known additional-information kinds, looked up by exact match.
 */
package de.ixvorix.bonus.models.redemption

enum class AdditionalInformation(val rawValue: String) {
    EXPIRED_AT("expired_at"),
    MAX_VOUCHERS_PER_ORDER("max_vouchers_per_order"),
    POINT_OF_SALE("point_of_sale"),
    SHOW_MARKETPLACE_WARNING("show_marketplace_warning");

    companion object {
        /**
         * Case-sensitive; the first entry with an equal rawValue wins, and unknown input yields
         * null.
         */
        fun fromRawValue(rawValue: String) = entries.find { it.rawValue == rawValue }
    }
}
