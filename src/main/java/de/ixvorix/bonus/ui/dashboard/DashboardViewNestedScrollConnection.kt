package de.ixvorix.bonus.ui.dashboard

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Attached to the content of the bonus list sheet. It leaves drags to the normal chain and takes
 * only leftover fling velocity.
 */
class DashboardViewNestedScrollConnection : NestedScrollConnection {

    /**
     * @param consumed Der Velocity-Wert, der bereits konsumiert wurde.
     * @param available Der Velocity-Wert, der noch zur Verfügung steht.
     * @return Der übergebene `available`-Wert.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Reporting all remaining velocity as consumed means ancestors such as the sheet receive
        // no velocity left over from a fling.
        return available
    }

    /**
     * @param consumed Der Offset-Wert, der bereits konsumiert wurde.
     * @param available Der Offset-Wert, der noch zur Verfügung steht.
     * @param source Die Quelle des Scroll-Events.
     * @return `Offset.Zero`, es wird nichts konsumiert.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Leftover drag distance still passes on to ancestors.
        return Offset.Zero
    }

    /**
     * @param available Der Velocity-Wert, der noch zur Verfügung steht.
     * @return `Velocity.Zero`, es wird nichts konsumiert.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    /**
     * @param available Der Offset-Wert, der noch zur Verfügung steht.
     * @return `Offset.Zero`, es wird nichts konsumiert.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Consuming nothing here lets the inner list scroll before any ancestor does.
        return Offset.Zero
    }
}
