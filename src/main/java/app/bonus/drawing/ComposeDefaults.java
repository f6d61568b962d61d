/*
 * Holds one shared static M0.D_2 built from DefaultValues.EMPTY.
 */
package app.bonus.drawing;

public abstract class ComposeDefaults {
    public static final M0.D_2 defaults = new M0.D_2(DefaultValues.EMPTY);
}
