/*
 * Serializable payload whose fields all default to null, so keys missing from the input decode
 * without error; two of them map to snake_case names.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MagicOnboardingResponse(
    @SerialName("company_id") var companyId: String? = null,
    var email: String? = null,
    var intent: MagicOnboardingIntent? = null,
    @SerialName("registration_code") var registrationCode: String? = null,
)
