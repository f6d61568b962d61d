/*
 * Replays a segmented control through Function2.invoke, using the stored items, selected index,
 * onSelect callback and style and choosing among three renderers by selector. Each branch casts
 * arg0 to n_2 and unboxes arg1 as an int, then passes all four captured values unchanged.
 */
package de.ixvorix.bonus.ui.components;

import L9.Function1;
import L9.Function2;

import M0.n_2;

import java.util.List;

public final class SegmentedControlInvoker implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final int selected;
    public final int selector;
    public final int style;

    /**
     * The selector comes last in the parameter list. Every other argument is stored as given and
     * later passed through untouched.
     */
    public SegmentedControlInvoker(List items, int selected, Function1 onSelect, int style, int selector) {
        this.selector = selector;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Selector 0 calls updateBasicControl and selector 1 calls updateGreyControl. Every other
        // value, not just 2, ends in updateDarkControl.
        switch (this.selector) {
            case 0:
                n_2 composer = (n_2) arg0;
                // arg1 must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                int flags = ((Integer) arg1).intValue();
                return SegmentedControlKt.updateBasicControl(this.items, this.selected, this.onSelect, this.style, composer, flags);
            case 1:
                n_2 composer2 = (n_2) arg0;
                int flags2 = ((Integer) arg1).intValue();
                return SegmentedControlKt.updateGreyControl(this.items, this.selected, this.onSelect, this.style, composer2, flags2);
            default:
                n_2 composer3 = (n_2) arg0;
                int flags3 = ((Integer) arg1).intValue();
                return SegmentedControlKt.updateDarkControl(this.items, this.selected, this.onSelect, this.style, composer3, flags3);
        }
    }
}
