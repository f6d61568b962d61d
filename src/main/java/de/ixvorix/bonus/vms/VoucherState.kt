/*
 * Holds the voucher screen's data; creating or copying it reruns init, which derives both balance
 * displays from redemption.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.redemption.Redemption
import java.io.File

data class VoucherState(
    val redemption: Redemption? = null,
    val isLoadingPdf: Boolean = false,
    val file: File? = null,
    val showPdfFile: Boolean = false,
    val trigger: Long = System.currentTimeMillis()
) {
    /**
     * These are body properties, so equals ignores them.
     */
    var remainingBalanceState: VoucherBalanceState? = null
    var amountState: VoucherBalanceState? = null

    init {
        redemption?.let {
            // A null remaining_balance falls back to requiredAmount in cents, so requiredAmount 25
            // gives 2500, shown as 25,00 €.
            val amount = it.remaining_balance?.toInt() ?: it.requiredAmount * 100
            remainingBalanceState = VoucherBalanceState(amount)
            amountState = VoucherBalanceState(it.requiredAmount * 100)
        }
    }

    val pdfFileName : String?
        get() {
            return redemption?.let {
                "Voucher_Pdf_${it.id}.pdf"
            }
        }
}
