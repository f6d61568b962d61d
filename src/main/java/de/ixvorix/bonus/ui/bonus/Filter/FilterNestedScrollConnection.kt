/*
 * Nested scroll hook for the filter column: it takes nothing before its children scroll or fling.
 */
package de.ixvorix.bonus.ui.bonus.Filter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class FilterNestedScrollConnection : NestedScrollConnection{
    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // Returning all leftover velocity marks it consumed, so a fling never reaches the sheet
        // above.
        return available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }

}
