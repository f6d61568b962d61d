/*
 * Start data for the assistant. Each field is null when its key is missing.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantStartData(
  @SerialName("greeting_text")
  val greetingText: String? = null,
  val tags: List<AssistantTag>? = null,
)
