/*
 * Models how freely a bonus can be taken as four levels, each serialized by its lowercase name,
 * and maps each level to an optional outlined icon for display.
 */
package de.ixvorix.bonus.models

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.HourglassTop
import androidx.compose.material.icons.outlined.WarningAmber
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable enum class BonusAvailability {
    /**
     * Decoding expects these lowercase strings, not the constant names.
     */
    @SerialName("none") NONE,
    @SerialName("low") LOW,
    @SerialName("high") HIGH,
    @SerialName("unlimited") UNLIMITED;

    companion object {
        /** Icon hinting at the availability; unlimited availability has none. */
        fun getIcon(availability: BonusAvailability): ImageVector? = when (availability) {
            NONE -> Icons.Outlined.WarningAmber
            LOW -> Icons.Outlined.HourglassTop
            HIGH -> Icons.Outlined.Bolt
            else -> null
        }
    }
}
