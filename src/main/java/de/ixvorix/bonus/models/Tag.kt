/*
 * Serializable tag model holding an integer id and a name string.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    val id: Int,
    val name: String
)
