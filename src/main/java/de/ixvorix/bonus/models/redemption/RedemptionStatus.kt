package de.ixvorix.bonus.models.redemption

import de.ixvorix.bonus.models.dashboard.enums.BonusesType

/**
 * fromRaw matches on raw, so each value must stay unique and match the integer delivered in the
 * status field.
 */
enum class RedemptionStatus(val raw: Int) {
    /**
     * Voucher is available (ready for user) and has been paid by the merchant
     */
    VOUCHER_AVAILABLE(1),

    /**
     * Order of a voucher received
     */
    ORDER_RECEIVED(2),

    /**
     * Order of a voucher is processed
     */
    ORDER_IS_PROCESSED(3),

    /**
     * Voucher bought and sent out (up for payment by merchant)
     */
    VOUCHER_DELIVERED(4),

    /**
     * A paper voucher is created instead of a digital voucher (up for payment by merchant)
     */
    PHYSICAL_VOUCHER(5),

    /**
     * Order of the voucher has been finished. The customer can see the voucher.
     */
    ORDER_FINISHED(6),

    /**
     * Voucher not available (without error) - Only if no voucher is available
     */
    VOUCHER_NOT_AVAILABLE(7),

    /**
     * No voucher available because all vouchers for this product are already assigned.
     */
    VOUCHER_NOT_ASSIGNED(8),
    VOUCHER_EXPIRED(9),

    /**
     * Voucher expired and not assigned.
     */
    VOUCHER_EXPIRED_NOT_ASSIGNED(10),

    /**
     * No voucher available because all vouchers for this product are already assigned. But user is eligible and will be assigned if new voucher arrives. User should try again later.
     */
    VOUCHER_NOT_ASSIGNED_BUT_REQUESTED(11);

    /**
     * Details section of the redemption item will be visible according to the status
     */
    fun getShowRedemptionDetails(bonusesType: BonusesType): Boolean = when (this) {
        VOUCHER_DELIVERED -> true
        // Keep this in step with uiState(): for tax-free finished orders, both the voucher and the
        // details stay hidden.
        ORDER_FINISHED -> bonusesType != BonusesType.TAX_FREE
        else -> false
    }

    companion object {
        /**
         * Returns null for an unmapped integer instead of throwing. redemptionStatus() turns that
         * null into VOUCHER_NOT_AVAILABLE.
         */
        fun fromRaw(value: Int): RedemptionStatus? = entries.find { it.raw == value }
    }
}
