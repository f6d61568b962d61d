/*
 * Serializable conversation message in which every field defaults to null, so JSON missing any of
 * these keys still decodes.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
data class ConversationItem(
    val id: String? = null,
    val role: ConversationItemRole? = null,
    val content: String? = null,
    val isStreaming: Boolean? = null,
    val lastTimestamp: Int? = null,
) {

}
