/*
 * Models one amount as a number plus its display text, serializable and parcelable between Android
 * components.
 */
package de.ixvorix.bonus.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Amount(
    val id: Int,
    val amount: Int,
    val amount_text: String
) : Parcelable
