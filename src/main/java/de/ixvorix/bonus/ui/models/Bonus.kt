/*
 * Describes one bonus by its texts, image data, digital and bookmarked flags, and the Amount
 * entries it offers.
 */
package de.ixvorix.bonus.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize and Serializable cover every property, so any added field, like the Amount list, must
 * itself be parcelable and serializable.
 */
@Parcelize
@Serializable
data class Bonus(
    val id: Int,
    val name: String,
    val description: String,
    val participationConditions: String,
    val imgUrl: String,
    val imgName: String,
    val digital: Boolean,
    val bookmarked: Boolean,
    val amounts: List<Amount>
) : Parcelable
