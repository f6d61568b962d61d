/*
 * A single composable draws the filled back-arrow Icon with a null content description.
 */
package de.ixvorix.bonus.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun buildWebViewDescription() {
    Icon(Icons.Filled.ArrowBack, null)
}
