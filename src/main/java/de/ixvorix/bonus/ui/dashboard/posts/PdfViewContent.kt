package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import O5.w5_2

// Slot content that renders nothing.
@Composable
internal fun PdfViewEmptySlot() { }

/**
 * A null contentDescription leaves the icon out of accessibility announcements.
 */
@Composable
internal fun PdfViewIcon() = Icon(imageVector = w5_2.c(), contentDescription = null)
