/*
 * Maps a point-of-sale string to a case supplying string resources and an icon name that explain
 * where a discount code works.
 */
package de.ixvorix.bonus.models.redemption

import androidx.annotation.StringRes
import de.ixvorix.bonus.R

enum class VoucherPointOfSale(val rawValue: String) {
    STORE("store"),
    ONLINE("online"),
    STORE_AND_ONLINE("storeAndOnline");

    @get:StringRes
    val headline: Int
        get() = R.string.discount_code_explanation_title

    /**
     * Only this text differs per case; the headline and icon name are the same for all three.
     */
    @get:StringRes
    val description: Int
        get() = when (this) {
            STORE -> R.string.discount_code_explanation_store
            ONLINE -> R.string.discount_code_explanation_online
            STORE_AND_ONLINE -> R.string.discount_code_explanation_store_and_online
        }

    /**
     * System image name
     */
    val iconName: String
        get() = "mappin.and.ellipse"

    companion object {
        /**
         * Returns null for an unknown or differently cased string.
         */
        fun fromRawValue(rawValue: String): VoucherPointOfSale? = entries.find { it.rawValue == rawValue }
    }
}
