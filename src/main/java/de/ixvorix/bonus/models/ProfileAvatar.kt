/*
 * Pairs an avatar id with an Android drawable resource id for its image.
 */
package de.ixvorix.bonus.models

import androidx.annotation.DrawableRes

data class ProfileAvatar(
    val id: String,
    @param:DrawableRes val drawableRes: Int,
)
