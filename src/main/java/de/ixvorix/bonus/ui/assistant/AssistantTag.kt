/*
 * Serializable tag; prompt maps to key prompt_text and both fields may be absent.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantTag(
    @SerialName("prompt_text")
    val prompt: String? = null,

    val description: String? = null
)
