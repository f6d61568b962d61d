package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The back arrow of the posts list's top bar. */
@Composable
fun ValueNavBack() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}
