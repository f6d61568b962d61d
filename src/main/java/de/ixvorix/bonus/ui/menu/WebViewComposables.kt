package de.ixvorix.bonus.ui.menu

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import O5.o0_2

@Composable
fun buildWebViewDescription() {
    // A null description keeps screen readers from announcing this icon.
    Icon(o0_2.b(), null)
}
