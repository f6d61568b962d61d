/*
 * Events from the detail screen: an error, opening a conversation by id, or going back to the
 * list.
 */
package de.ixvorix.bonus.ui.messenger

sealed interface DetailEvent {
    data object Error : DetailEvent
    data class OpenConversation(val conversationId: Long) : DetailEvent
    data object BackToList : DetailEvent
}
