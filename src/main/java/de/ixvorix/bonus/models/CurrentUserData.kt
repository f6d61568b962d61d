/*
 * Serializable holder for the signed-in user's name, email, points, optional logo and tenant
 * settings.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrentUserData(
	val firstname: String,
	val lastname: String,
	val email: String,
	val points: Int,
	val logo: String?,
	val tenantsettings: TenantSettings
)
