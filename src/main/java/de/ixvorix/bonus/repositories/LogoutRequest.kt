/*
 * Serializable request body pairing an installation ID, sent as "installation_id", with an os
 * string.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    @SerialName("installation_id")
    val installationId: String,
    val os: String,
)
