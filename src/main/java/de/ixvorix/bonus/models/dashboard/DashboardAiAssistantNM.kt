/*
 * Describes an AI assistant dashboard tile decoded with kotlinx.serialization, with snake_case
 * JSON keys mapped through SerialName onto camelCase properties.
 */
package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every display property defaults to null, so absent keys still decode, while type falls back to
 * "ai_assistant" when the payload omits it.
 */
@Serializable
data class DashboardAiAssistantNM(
    val title: String? = null,
    val description: String? = null,
    @SerialName("btn_text") val btnText: String? = null,
    @SerialName("font_color") val fontColor: String? = null,
    @SerialName("subtitle_color") val subtitleColor: String? = null,
    @SerialName("btn_border_color") val btnBorderColor: String? = null,
    @SerialName("background_colors") val backgroundColors: List<String>? = null,
    @SerialName("btn_has_color_gradient") val btnHasColorGradient: Boolean? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    override val type: String = "ai_assistant",
) : DashboardItemObject()
