/*
 * A J0.F_2 with no state whose invoke always returns 0.0f.
 */
package app.bonus.drawing;

public final class ZeroFloatSupplier implements J0.F_2 {
    @Override
    public final float invoke() {
        return 0.0f;
    }
}
