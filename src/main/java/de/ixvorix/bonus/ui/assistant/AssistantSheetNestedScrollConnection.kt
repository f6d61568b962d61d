/*
 * Nested scroll connection that lets the child take all scroll deltas and pre-fling velocity, then
 * keeps what fling velocity is left.
 */
package de.ixvorix.bonus.ui.assistant

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class AssistantSheetNestedScrollConnection : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = Offset.Zero

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    /**
     * Returning all remaining velocity marks it consumed, so outer nested-scroll parents get no
     * leftover fling.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
}
