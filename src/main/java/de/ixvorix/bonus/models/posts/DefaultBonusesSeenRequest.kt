/*
 * Serializable body with one boolean, written under the key seen.
 */
package de.ixvorix.bonus.models.posts

import kotlinx.serialization.Serializable

@Serializable
data class DefaultBonusesSeenRequest(val seen: Boolean)
