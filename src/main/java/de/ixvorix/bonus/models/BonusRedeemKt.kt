/*
 * Picks a display color for each bonus availability level; it must run inside a composition
 * because it reads the Material theme and the LocalColors composition local.
 */
@file:JvmName("BonusRedeemKt")

package de.ixvorix.bonus.models

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.ixvorix.bonus.ui.theme.LocalColors

@Composable
fun getBonusAvailabilityColor(availability: BonusAvailability): Color {
    return when (availability) {
        BonusAvailability.NONE -> MaterialTheme.colorScheme.error
        BonusAvailability.LOW -> LocalColors.current.warning
        BonusAvailability.HIGH -> LocalColors.current.success
        // Color.Unspecified sets no explicit color, so Compose falls back to the default or style
        // color.
        BonusAvailability.UNLIMITED -> Color.Unspecified
    }
}
