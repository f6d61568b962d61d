/*
 * Zero-argument callback over a captured list. Id 0 passes the whole list to a PageIndicator
 * handler, and any other id returns c() of the first element.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.a_2;
import S9.l_2;

import java.util.ArrayList;

public final class SliderItemsLambda implements a_2 {
    public final int id;
    public final ArrayList items;

    public SliderItemsLambda(int id, ArrayList items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DashboardSliderViewKt.PageIndicator$lambda$0(this.items);
            default:
                // Needs a non-empty list whose first element is an l_2. An empty list throws
                // IndexOutOfBoundsException, and any other element type throws ClassCastException.
                return ((l_2) this.items.get(0)).c();
        }
    }
}
