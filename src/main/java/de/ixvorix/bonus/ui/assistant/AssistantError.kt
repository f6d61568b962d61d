/*
 * Two error cases for the assistant, thrown as exceptions and marked serializable.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
sealed class AssistantError : Exception() {
  object NoConversationId : AssistantError()
  object NoData : AssistantError()
}
