/*
 * Serializable request pairing an installation id with an FCM token, encoded under snake_case
 * keys.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterFcmRequest(
    @SerialName("installation_id")
    val installationId: String,
    @SerialName("fcm_token")
    val fcmToken: String
)
