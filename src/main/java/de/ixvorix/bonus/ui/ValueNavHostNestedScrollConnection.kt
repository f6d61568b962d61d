/*
 * Lets nested scrolling pass through untouched but stops fling momentum from travelling further
 * up.
 */
package de.ixvorix.bonus.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Consumes no scroll offset and takes up all velocity that is left after a fling.
 */
class ValueNavHostNestedScrollConnection : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Returning zero consumes nothing, so the leftover delta goes on to the parent connection.
        return Offset.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    /**
     * Returning all of available marks the leftover velocity as used, so ancestors get zero and do
     * not keep flinging after the child stops.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return available
    }


    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

}
