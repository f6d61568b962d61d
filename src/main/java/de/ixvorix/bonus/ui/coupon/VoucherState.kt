/*
 * Wraps an optional redemption and derives two balance states and a PDF file name from it. Without
 * a redemption, all three stay null.
 */
package de.ixvorix.bonus.ui.coupon

import de.ixvorix.bonus.models.redemption.Redemption

data class VoucherState(
    val redemption: Redemption? = null,
    val trigger: Long = System.currentTimeMillis(),
){
    var remainingBalanceState:VoucherBalanceState? = null
    var amountState:VoucherBalanceState? = null

    init {
        if(redemption != null) {
            // Without a remaining balance, the full required amount times 100 is used, so
            // requiredAmount 5 gives 500.
            remainingBalanceState= VoucherBalanceState(amount = redemption.remaining_balance ?: (redemption.requiredAmount * 100))
            amountState = VoucherBalanceState(amount = (redemption.requiredAmount * 100))
        }
    }
    val pdfFileName:String? get() {
        return if(redemption != null){
            "Voucher_Pdf_${redemption.id}.pdf"
        } else{
            null
        }
    }
}
