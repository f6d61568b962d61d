/*
 * Serializable request body carrying email, password and device; device is written to JSON as
 * "device_name".
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
    @SerialName("device_name")
    val device: String,
)
