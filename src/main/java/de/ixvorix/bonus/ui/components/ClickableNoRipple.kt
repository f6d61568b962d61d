/*
 * Adds a click handler to a modifier without showing a press indication.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.clickableNoRipple(
    onClick: () -> Unit
): Modifier = composed {
    // composed lets remember keep one interaction source per use, and the null indication removes
    // the ripple.
    this.clickable(
        remember { MutableInteractionSource() },
        null
    ) {
        onClick()
    }
}
