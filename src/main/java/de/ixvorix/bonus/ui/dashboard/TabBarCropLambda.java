/*
 * Binds two floats into a one-argument callback that passes them, with the argument cast to
 * j1.d_2, to TabBarBaseViewKt.drawUnderline when kind is 0 and to ImageCropViewKt.drawCropOverlay
 * otherwise.
 */
package de.ixvorix.bonus.ui.dashboard;

import de.ixvorix.bonus.ui.menu.ImageCropViewKt;

public final class TabBarCropLambda implements L9.c_2 {
    public final int kind;
    public final float value;
    public final float secondValue;

    /**
     * Parameters arrive as value, kind, secondValue, which differs from the field order, so
     * callers must put kind in the middle.
     */
    public TabBarCropLambda(final float value, final int kind, final float secondValue) {
        this.kind = kind;
        this.value = value;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(final Object argument) {
        final int kind = this.kind;
        final float value = this.value;
        switch (kind) {
            default: {
                return ImageCropViewKt.drawCropOverlay(value, this.secondValue, (j1.d_2)argument);
            }
            case 0: {
                return TabBarBaseViewKt.drawUnderline(value, this.secondValue, (j1.d_2)argument);
            }
        }
    }
}
