/*
 * Splits an amount in cents into euro and cent display strings; its Saver stores only amount, so
 * both parts are recomputed on restore.
 */
package de.ixvorix.bonus.vms

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

data class VoucherBalanceState(val amount: Int) {

    /**
     * For amount 1234 this gives euros 12 and cents 34; for 5, euros 0 and centsString ",05 €".
     */
    private var euros = amount / 100

    private var cents = amount % 100

    val centsString: String
        get() {
            return if (cents == 0) {
                ",00 €"
            } else {
                ",${cents.toString().padStart(2, '0')} €"
            }
        }
    val eurosString: String
        get() {
            return "$euros"
        }

    companion object {
        val Saver: Saver<VoucherBalanceState, *> = listSaver(
            save = { listOf(it.amount) },
            restore = {
                VoucherBalanceState(
                    amount = it[0] as Int
                )
            }
        )
    }
}
