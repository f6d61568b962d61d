/*
 * Jumps the list to targetIndex, with that item's start at the viewport start.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTargetIndex(listState: LazyListState, targetIndex: Int) {
    listState.scrollToItem(
        targetIndex,
        0
    )
}
