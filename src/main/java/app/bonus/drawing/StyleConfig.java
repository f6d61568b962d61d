/*
 * Bundles fifteen values that are passed in once and never changed: four of type U0.e_2, four of
 * type L1.S_2, three floats, and one each of a1.r_2, i0.V0_2, I0.R3_2 and I0.V3_2. It defines no
 * equals or hashCode, so two instances with equal contents compare unequal unless they are the
 * same object.
 */
package app.bonus.drawing;

public final class StyleConfig {
    public final a1.r_2 colorScheme;
    public final U0.e_2 primaryColor;
    public final L1.S_2 primaryText;
    public final float borderWidth;
    public final U0.e_2 secondaryColor;
    public final L1.S_2 secondaryText;
    public final L1.S_2 tertiaryText;
    public final L1.S_2 disabledText;
    public final U0.e_2 accentColor;
    public final U0.e_2 surfaceColor;
    public final float cornerRadius;
    public final float elevation;
    public final i0.V0_2 shape;
    public final I0.R3_2 typography;
    public final I0.V3_2 spacing;

    /**
     * Arguments map one to one onto the fields in the listed order; several share a type, so
     * swapping two arguments of the same type still compiles.
     */
    public StyleConfig(a1.r_2 colorScheme, U0.e_2 primaryColor, L1.S_2 primaryText, float borderWidth,
                       U0.e_2 secondaryColor, L1.S_2 secondaryText, L1.S_2 tertiaryText,
                       L1.S_2 disabledText, U0.e_2 accentColor, U0.e_2 surfaceColor,
                       float cornerRadius, float elevation, i0.V0_2 shape, I0.R3_2 typography, I0.V3_2 spacing) {
        this.colorScheme = colorScheme;
        this.primaryColor = primaryColor;
        this.primaryText = primaryText;
        this.borderWidth = borderWidth;
        this.secondaryColor = secondaryColor;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.disabledText = disabledText;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.shape = shape;
        this.typography = typography;
        this.spacing = spacing;
    }
}
