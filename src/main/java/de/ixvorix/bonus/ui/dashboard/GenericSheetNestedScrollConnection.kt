/*
 * Nested scroll connection for the generic sheet's content column. It takes no scroll offset
 * before or after the children and no fling before them. It claims all fling velocity left after
 * the children, so that velocity does not pass on to the enclosing bottom sheet.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class GenericSheetNestedScrollConnection : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Die verbleibende Geschwindigkeit wird unverändert zurückgegeben.
        return available
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Kein Scroll-Offset wird konsumiert.
        return Offset.Zero
    }

    /**
     * Returning zero lets the child fling first.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Kein Scroll-Offset wird vorab konsumiert.
        return Offset.Zero
    }
}
