/*
 * Serializable registration body with the password and its confirmation, two boolean flags, and
 * the device name; registration code and email are optional and default to null.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val password: String,
    @SerialName("password_confirmation")
    val passwordConfirmation: String,
    val cagb: Boolean,
    val cds: Boolean,
    @SerialName("device_name")
    val device: String,
    val registrationcode: String? = null,
    val email: String? = null
)
