/*
 * Holds one decoded page of bonuses, with an optional next-page link and paging metadata.
 */
package de.ixvorix.bonus.models

@kotlinx.serialization.Serializable data class BonusPage(
    val data: List<Bonus>,
    @kotlinx.serialization.SerialName("next_page_url") val nextPageUrl: String? = null,
    val meta: LaravelPageMeta? = null,
)
