/*
 * Two-value serializable enum whose constants encode as lowercase "registration" and "login"
 * instead of their constant names.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MagicOnboardingIntent {
    @SerialName("registration")
    REGISTRATION,
    @SerialName("login")
    LOGIN
}
