/*
 * Provides the top app bar's back-arrow and info icons as reusable composable lambdas.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A null description marks the icon as decorative for accessibility services.
 */
internal val topAppBarFirstIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = null
    )
}

/**
 * Info icon, likewise without a description.
 */
internal val topAppBarSecondIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Info,
        contentDescription = null
    )
}
