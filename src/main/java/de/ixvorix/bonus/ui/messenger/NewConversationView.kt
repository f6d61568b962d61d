package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// Pairs "last visible item reached the end of the list" with the total item count.
private fun computeLoadState(contactListState: LazyListState): Pair<Boolean, Int> {
    val layoutInfo = contactListState.layoutInfo
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
    // With 20 items only index 19 qualifies; an empty list never asks for more.
    val shouldLoadMore = lastVisibleItemIndex != null &&
        lastVisibleItemIndex >= layoutInfo.totalItemsCount - 1
    return shouldLoadMore to layoutInfo.totalItemsCount
}

private suspend fun collectLoadMore(contactListState: LazyListState, onLoadMore: () -> Unit) {
    // A count change triggers loading again at the end; distinctUntilChanged stops repeats within
    // one state.
    snapshotFlow { computeLoadState(contactListState) }
        .distinctUntilChanged()
        .collect { (shouldLoadMore, _) ->
            if (shouldLoadMore) {
                onLoadMore()
            }
        }
}
