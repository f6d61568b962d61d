/*
 * Serializable body holding platform and version strings, keyed by their property names.
 */
package de.ixvorix.bonus.models.posts

import kotlinx.serialization.Serializable

@Serializable
data class AppCompatibilityRequest(val platform: String, val version: String)
