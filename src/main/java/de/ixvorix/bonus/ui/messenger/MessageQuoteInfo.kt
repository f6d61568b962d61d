/*
 * Quoted-message display data: sender name, text snippet and accent color.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.ui.graphics.Color

data class MessageQuoteInfo(
    val senderName: String,
    val snippet: String,
    val accentColor: Color,
)
