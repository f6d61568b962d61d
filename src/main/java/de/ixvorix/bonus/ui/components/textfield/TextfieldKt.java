/*
 * Builds the light text field colour set by passing theme colours to TextFieldDefaults.colors: the
 * dark text colour fills the first two and last two colour arguments, the light grey background
 * colour the third and fourth, and 0L the fifth and sixth.
 */
package de.ixvorix.bonus.ui.components.textfield;

import drawing.BonusColors;
import drawing.TextFieldDefaults;

import app.runtime.Composer;

import de.ixvorix.bonus.ui.theme.ValueColor;

public final class TextfieldKt {
    public static final BonusColors lightTextfieldColors(Composer composer, int changed) {
        TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
        ValueColor.Background background = ValueColor.Background.INSTANCE;
        long lightGrey = background.getLightGrey_0d7_KjU();
        long lightGrey1 = background.getLightGrey_0d7_KjU();
        ValueColor.Text text = ValueColor.Text.INSTANCE;
        long dark = text.getDark_0d7_KjU();
        return TextFieldDefaults.colors(text.getDark_0d7_KjU(), dark, lightGrey, lightGrey1, 0L, 0L,
                text.getDark_0d7_KjU(), text.getDark_0d7_KjU(), composer, 1744830412);
    }
}
