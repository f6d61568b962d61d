/*
 * Small composables for the PDF view: an empty slot and a share icon with a null content
 * description, which marks the icon as decorative.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Slot content that renders nothing.
@Composable
internal fun PdfViewEmptySlot() { }

@Composable
internal fun PdfViewIcon() = Icon(imageVector = Icons.Filled.Share, contentDescription = null)
