package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

/**
 * Page numbers of a paginated list.
 */
@Serializable
data class LaravelPageMeta(
    val current_page: Int,
    val last_page: Int,
)
