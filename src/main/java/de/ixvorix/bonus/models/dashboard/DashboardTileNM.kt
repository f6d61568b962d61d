/*
 * Holds one dashboard tile decoded from or encoded to JSON with kotlinx.serialization, mapping
 * snake_case keys onto its properties and reading validUntil through DateSerializer.
 */
package de.ixvorix.bonus.models.dashboard

import de.ixvorix.bonus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every property has a default, so JSON missing any key still decodes; type alone is non-nullable
 * and falls back to "tile".
 */
@Serializable
data class DashboardTileNM (
        val headline: String? = null,
        val subheadline: String? = null,
        val description: String? = null,
        @SerialName("btn_text")
        val btnText: String? = null,
        @SerialName("valid_until")
        @Serializable(with = DateSerializer::class)
        val validUntil: Date? = null,
        @SerialName("image_url")
        val imageUrl: String? = null,
        @SerialName("image_name")
        val imageName: String? = null,
        val highlighted: Boolean? = null,
        val id: Int? = null,
        override val type: String = "tile"
) : DashboardItemObject()
