/*
 * Serializable relying-party id, icon and name, each optional and defaulting to null.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class PasskeyGenerateOptionsRP(
    val id: String? = null,
    val icon: String? = null,
    val name: String? = null
)
