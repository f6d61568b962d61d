/*
 * Serializable status reply; null defaults let decoding succeed when "status" or "status_message"
 * is absent.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordResponse(
    val status: String? = null,
    @SerialName("status_message")
    val statusMessage: String? = null
)
