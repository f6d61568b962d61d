/*
 * Places up to three measured children through the y1.c0_2 receiver passed to invoke. An optional
 * background is centered in width by height, then indicator and icon go to their stored fixed
 * positions.
 */
package app.bonus.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final y1.d0_2 background;
    public final y1.d0_2 indicator;
    public final y1.d0_2 icon;
    public final int offsetX;
    public final int offsetY;
    public final int iconX;
    public final int iconY;
    public final int width;
    public final int height;

    public PlacementLambda(y1.d0_2 background, y1.d0_2 indicator, int offsetX, int offsetY, y1.d0_2 icon, int iconX, int iconY, int width, int height) {
        this.background = background;
        this.indicator = indicator;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.icon = icon;
        this.iconX = iconX;
        this.iconY = iconY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        y1.c0_2 colorOverride = (y1.c0_2) obj;
        y1.d0_2 bgPlaceable = this.background;
        // A null background is skipped; indicator and icon are passed on without a null check.
        if (bgPlaceable != null) {
            // Centers the optional background within the full width and height.
            int bgX = (this.width - bgPlaceable.X_3) / 2;
            int bgY = (this.height - bgPlaceable.Y) / 2;
            y1.c0_2.j(colorOverride, bgPlaceable, bgX, bgY);
        }
        y1.c0_2.j(colorOverride, this.indicator, this.offsetX, this.offsetY);
        y1.c0_2.j(colorOverride, this.icon, this.iconX, this.iconY);
        return Unit.INSTANCE;
    }
}
