/*
 * Suspend helpers that animate the assistant list: one brings the newest user message to the
 * viewport top once per id, the other scrolls toward the list end.
 */
package de.ixvorix.bonus.ui.assistant

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private suspend fun scrollToLastUserItem(
    listState            : LazyListState,
    itemsState           : State<List<ConversationItem>>,
    lastScrolledUserItemIdState : MutableState<String?>,
    itemHeightsState     : State<Map<String, Int>>,
    viewportHeightState  : State<Int>
) {
    // Returns early on an empty list or when the last item has no id.
    val lastUserItem = itemsState.value.lastOrNull() ?: return
    val lastUserItemId = lastUserItem.id ?: return

    if (lastUserItem.role != ConversationItemRole.USER) return
    // Stops a second scroll to a message already scrolled to.
    if (lastScrolledUserItemIdState.value == lastUserItemId) return
    // Waits until this item's height is known and the viewport has a positive height.
    if (!itemHeightsState.value.containsKey(lastUserItemId)) return
    if (viewportHeightState.value <= 0) return

    // indexOfFirst gives the earliest item with this id, so duplicate ids target the earlier one.
    val lastUserItemIndex = itemsState.value.indexOfFirst { it.id == lastUserItemId }
    if (lastUserItemIndex == -1) return

    // Wait for the next frame before scrolling
    withFrameNanos { }

    listState.animateScrollToItem(index = lastUserItemIndex, scrollOffset = 0)
    // Set only after the animation ends, so a cancelled scroll is retried on a later call.
    lastScrolledUserItemIdState.value = lastUserItemId
}

private suspend fun scrollToReservedSpace(
    listState : LazyListState,
    density      : Density
) {
    val layout = listState.layoutInfo
    // Second-to-last item; with fewer than two items this clamps to 0.
    val index = (layout.totalItemsCount - 2).coerceAtLeast(0)
    val viewportHeight = layout.viewportEndOffset - layout.viewportStartOffset
    val space = with(density) { 1.dp.toPx() }.toInt()
    // E.g. viewport 2000 px at density 2.75: space 2, offset -1998, placing the item almost a full
    // viewport lower.
    val offset = space - viewportHeight

    listState.animateScrollToItem(index = index, scrollOffset = offset)
}
