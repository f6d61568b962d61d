/*
 * Keeps the header's user-menu icon as one reusable composable lambda.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import de.ixvorix.bonus.ui.theme.Slate700

/**
 * Filled account-circle icon tinted Slate700, with a fixed English description instead of a string
 * resource.
 */
internal val userMenuIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.AccountCircle,
        contentDescription = "User Menu",
        tint = Slate700,
    )
}
