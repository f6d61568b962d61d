/*
 * Holds a serializable link target with an optional type and numeric id.
 */
package de.ixvorix.bonus.models.wiki

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Both fields default to null when missing from the decoded input.
 */
@Keep
@Serializable
data class WikiLinkResponse(
    val type: String? = null,
    val id: Int? = null
)
