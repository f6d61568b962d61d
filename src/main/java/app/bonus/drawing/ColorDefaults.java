/*
 * Builds the default ColorPalette from the ColorTheme looked up through the given wrapper,
 * deriving all twelve slots from a handful of theme color lookups, and stores it on that theme so
 * later calls with the same theme return the same object.
 */
package app.bonus.drawing;

public abstract class ColorDefaults {
    public static final float borderWidth = 2;

    public static ColorPalette defaultColors(M0.n_2 systemWrapper) {
        ColorTheme themeProvider = (ColorTheme) ((M0.s_2) systemWrapper).j(ThemeKt2.localTheme);
        // The palette is built once per theme and cached on it.
        ColorPalette colors = themeProvider.cachedPalette;
        if (colors == null) {
            long primiaryContent = ThemeKt2.color(themeProvider, L0.j_2.c);
            long clear = h1.r_2.h;
            long primColor = ThemeKt2.color(themeProvider, L0.j_2.a);
            long textContents = ThemeKt2.color(themeProvider, L0.j_2.b);
            long low = h1.r_2.b(0.38f, textContents);
            long greyTint = ThemeKt2.color(themeProvider, L0.j_2.f);
            long reducedContrast = h1.r_2.b(0.38f, ThemeKt2.color(themeProvider, L0.j_2.e));
            long inputs = ThemeKt2.color(themeProvider, L0.j_2.a);
            // Arguments are positional: clear fills onPrimary, onSecondary and onSurface; the
            // a-role color fills secondary and onError; low fills surface, error, onBackground and
            // outline.
            colors = new ColorPalette(primiaryContent, clear, primColor,
                    clear, low, clear, low, inputs, greyTint, low,
                    reducedContrast, low);
            themeProvider.cachedPalette = colors;
        }
        return colors;
    }
}
