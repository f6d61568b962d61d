package de.ixvorix.bonus.ui.bonus

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import de.ixvorix.bonus.R

/** The number of vouchers one order may hold, as text. */
@Composable
fun getVoucherDetailString(count: Int): String = pluralStringResource(R.plurals.vouchers_per_order, count, count)
