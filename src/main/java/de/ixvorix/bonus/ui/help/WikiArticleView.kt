package de.ixvorix.bonus.ui.help

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.HelpIcons
import icons.ShareIcons

@Composable
internal fun renderBackIcon() {
    Icon(imageVector = HelpIcons.icon(), contentDescription = null)
}

@Composable
internal fun renderShareButton() {
    // Unlike the decorative icons, this one is labelled, so screen readers announce the button.
    Icon(imageVector = ShareIcons.icon(), contentDescription = "Teilen")
}

@Composable
internal fun renderEmptySlot() {
    // Empty
}
