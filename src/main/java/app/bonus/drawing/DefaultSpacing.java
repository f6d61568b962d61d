/*
 * Exposes L0.x_2.a as a static float, copied once at class initialization.
 */
package app.bonus.drawing;

public abstract class DefaultSpacing {
    public static final float defaultSpacing = L0.x_2.a;
}
