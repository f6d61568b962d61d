package de.ixvorix.bonus.ui.help

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.HelpIcons

@Composable
internal fun renderFolderIcon() {
    // A null description keeps screen readers from announcing this decorative icon.
    Icon(imageVector = HelpIcons.icon(), contentDescription = null)
}
