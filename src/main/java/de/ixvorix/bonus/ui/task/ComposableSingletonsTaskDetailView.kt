package de.ixvorix.bonus.ui.task

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The back icon of the task detail's top bar.
 */
@Composable
fun renderLocalizedDescription() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Localized description")
}
