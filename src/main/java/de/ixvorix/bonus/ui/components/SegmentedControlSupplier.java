/*
 * Defers a call that takes the stored count and block until the no-argument invoke runs. Selector
 * 0 calls SegmentedControlKt.invokeIndexChanged. Any other value calls
 * WikiArticleViewKt.navigateToBreadcrumb.
 */
package de.ixvorix.bonus.ui.components;

import L9.Function0;
import L9.Function1;

import de.ixvorix.bonus.ui.help.WikiArticleViewKt;

public final class SegmentedControlSupplier implements Function0 {
    public final Function1 block;
    public final int count;
    public final int selector;

    public SegmentedControlSupplier(int count, int selector, Function1 block) {
        this.selector = selector;
        this.block = block;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        // Both targets receive count and block in the same order, so only the selector differs
        // between the two uses.
        switch (this.selector) {
            case 0:
                return SegmentedControlKt.invokeIndexChanged(this.count, this.block);
            default:
                return WikiArticleViewKt.navigateToBreadcrumb(this.count, this.block);
        }
    }
}
