/*
 * Maps an index and a y_2 selection to a long offset.
 */
package app.dispatch2;

import C0.y_2;

public interface OffsetCalculator {
    long calculateOffset(
            int index,
            y_2 selection
    );
}
