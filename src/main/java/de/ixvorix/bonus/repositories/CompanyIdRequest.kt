/*
 * Serializable request body that carries one company id as a string.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class CompanyIdRequest(
    val companyId: String
)
