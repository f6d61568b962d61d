/*
 * Holds serializable tenant settings. Every property has a default, so absent JSON keys decode to
 * it, and annotated properties read snake_case keys.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TenantSettings(
    val logo: String?=null,
    val canRequestPoints: Boolean? = false,
    @SerialName("uses_deprecated_business_model") var usesDeprecatedBusinessModel: Boolean = false,
    @SerialName("default_bonus") var defaultBonus: DefaultBonus? = null,
    @SerialName("monthly_redemption_limit") var monthlyRedemptionLimit: Int? = null,
)
