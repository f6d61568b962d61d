/*
 * Models the profile image choice as one of three states: left unchanged, a predefined avatar, or
 * a custom bitmap.
 */
package de.ixvorix.bonus.models

import android.graphics.Bitmap

sealed interface ProfileImageSelection {
    /**
     * False only for Unchanged, so it tells whether a new image was chosen.
     */
    val isDirty: Boolean

    data object Unchanged : ProfileImageSelection {
        override val isDirty: Boolean = false
    }

    data class Avatar(val avatar: ProfileAvatar) : ProfileImageSelection {
        override val isDirty: Boolean = true
    }

    data class CustomImage(val bitmap: Bitmap) : ProfileImageSelection {
        override val isDirty: Boolean = true
    }
}
