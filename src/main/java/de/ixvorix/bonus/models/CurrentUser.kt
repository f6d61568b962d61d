/*
 * Serializable user record; decoding fails unless name, email, points and tenant settings are
 * present, while the other fields fall back to defaults.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The snake_case keys map through SerialName, and a missing enabled_modules decodes as an empty
 * list, not null.
 */
@Serializable
data class CurrentUser(
    val id: Int? = null,
    val firstname: String,
    val lastname: String,
    val email: String,
    val points: Int,
    val tenantsettings: TenantSettings,
    @SerialName("profile_image_url")
    val profileImageUrl: String? = null,
    @SerialName("enabled_modules")
    val enabledModules: List<String> = emptyList()
)
