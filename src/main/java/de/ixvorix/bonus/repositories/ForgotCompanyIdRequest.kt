/*
 * Request body holding a single email address, serialized with kotlinx under the key "email".
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class ForgotCompanyIdRequest(
    val email: String
)
