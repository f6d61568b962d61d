/*
 * Jumps the lazy list instantly to index zero and suspends until done.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToStartOnUpdate(listState: LazyListState) {
    listState.scrollToItem(
        0
    )
}
