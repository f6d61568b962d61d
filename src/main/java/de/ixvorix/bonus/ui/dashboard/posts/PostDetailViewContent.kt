package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import O5.o0_2

/**
 * A null contentDescription leaves the icon out of accessibility announcements.
 */
@Composable
internal fun PostDetailViewIcon() = Icon(imageVector = o0_2.b(), contentDescription = null)

// Slot content that renders nothing.
@Composable
internal fun PostDetailViewEmptySlot() { }
