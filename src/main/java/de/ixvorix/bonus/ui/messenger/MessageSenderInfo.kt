/*
 * Sender display data; the name, avatar URL and color hex may each be null.
 */
package de.ixvorix.bonus.ui.messenger

data class MessageSenderInfo(
    val name: String?,
    val avatarUrl: String?,
    val colorHex: String?,
)
