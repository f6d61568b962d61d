/*
 * Suspends while jumping the lazy list to its first item, without animation.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToStartOnChange(listState: LazyListState) {
    listState.scrollToItem(
        0
    )
}
