/*
 * Composables for the post detail view: a back-arrow icon with no content description and an empty
 * slot that draws nothing.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun PostDetailViewIcon() = Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)

// Slot content that renders nothing.
@Composable
internal fun PostDetailViewEmptySlot() { }
