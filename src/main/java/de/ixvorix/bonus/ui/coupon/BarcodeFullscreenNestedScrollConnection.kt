package de.ixvorix.bonus.ui.coupon

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Passes every scroll through untouched and only swallows leftover fling velocity. Leftover drag
 * still reaches the sheet, so drag-to-dismiss keeps working.
 */
internal class BarcodeFullscreenNestedScrollConnection : NestedScrollConnection {
    // We don't want to consume any scroll
    override fun onPreScroll(available: Offset, source: NestedScrollSource) = Offset.Zero
    override suspend fun onPreFling(available: Velocity) = Velocity.Zero

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ) = Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Consume the remaining fling so it doesn't reach the sheet
        return available
    }
}
