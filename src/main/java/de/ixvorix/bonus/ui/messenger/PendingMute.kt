/*
 * Carries one optional mute end time; it can also be null.
 */
package de.ixvorix.bonus.ui.messenger

import java.util.Date

data class PendingMute(
    val mutedUntil: Date?,
)
