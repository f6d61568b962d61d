/*
 * Splits a balance in cents into euro and cent display strings; its Saver keeps only amount and
 * restores the state by rebuilding it.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.compose.runtime.saveable.listSaver

data class VoucherBalanceState(val amount: Int) {
    private var euros: Int = amount / 100

    private var cents: Int = amount % 100

    /**
     * For example, amount 1205 gives euros 12 and cents 5, which is shown as ",05 €".
     */
    val centsString: String
        get() = if (cents == 0) ",00 €" else ",${cents.toString().padStart(2, '0')} €"

    val eurosString: String
        get() = euros.toString()

    companion object {
        val Saver = listSaver(
            save = { listOf(it.amount) },
            restore = {
                VoucherBalanceState(it[0] as Int)
                },
        )
    }
}
