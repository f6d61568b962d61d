/*
 * Serializable body pairing an integer templateId with a free-text note, keys unrenamed.
 */
package de.ixvorix.bonus.models.posts

import kotlinx.serialization.Serializable

@Serializable
data class PointsRequest(val templateId: Int, val note: String)
