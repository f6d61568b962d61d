package de.ixvorix.bonus.ui.components

import O5.I0_2
import O5.o0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A null content description marks both icons as decorative, so accessibility services skip them.
 */
internal val topAppBarFirstIcon: @Composable () -> Unit = {
    Icon(
        imageVector = o0_2.b(),
        contentDescription = null
    )
}

internal val topAppBarSecondIcon: @Composable () -> Unit = {
    Icon(
        imageVector = I0_2.a(),
        contentDescription = null
    )
}
