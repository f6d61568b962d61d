/*
 * Builds the StateColors set for a bonus card from colors the caller gives and from theme colors
 * resolved through the composer. Two inputs can be swapped for theme defaults by mask bits. The
 * indicator colors come straight from the theme. Most of the rest are theme token colors given a
 * token alpha and then composited over the background of the theme read from the composition
 * local. Nothing is cached, so every call resolves the colors and consumes the theme again.
 */
package app.bonus.drawing;

import graphics.Brush;
import graphics.ColorHolder;
import app.runtime.ComposerImpl;
import runtime.LocalKey;
import tokens.ColorTokens;

public abstract class BonusColors {
    public static final float indicatorSize = 16;


    /**
     * Only mask bits 2 and 8 are read. For example, a mask of 10 replaces both the complete
     * background and the separator, while 0 keeps both given colors. The incomplete background,
     * the logo card color and its text color always pass through unchanged.
     */
    public static StateColors createColors(long cardBackgroundIncomplete, long cardBackgroundComplete, long separatorColor, long logoCardColor, long logoCardColorTextColor, ComposerImpl composer, int defaultMask) {
        // bits 2 and 8 of the mask select the theme default instead of the given color
        long cardBackgroundCompleteResolved = (defaultMask & 2) != 0 ? ThemeKt2.resolveColor(ColorTokens.cardBackgroundComplete, composer) : cardBackgroundComplete;
        // This value fills two slots of the result: the third and the eleventh constructor
        // arguments.
        long defaultColor = Brush.DEFAULT;
        long separatorColorResolved = (defaultMask & 8) != 0 ? ThemeKt2.resolveColor(ColorTokens.separator, composer) : separatorColor;

        long indicatorIncomplete = ThemeKt2.resolveColor(ColorTokens.indicatorIncomplete, composer);
        long indicatorComplete = ThemeKt2.resolveColor(ColorTokens.indicatorComplete, composer);
        long surfaceColor = ThemeKt2.resolveColor(ColorTokens.surface, composer);

        long secureColor = Brush.copyWithAlpha(ColorTokens.secureAlpha, surfaceColor);
        LocalKey themeKey = ThemeKt2.localTheme;
        long color = ColorHolder.compositeOver(secureColor, ((BonusTheme) composer.consume(themeKey)).background);

        long rewardColor = ThemeKt2.resolveColor(ColorTokens.reward, composer);
        // The same alpha tints the reward, green and couponVerbrauch colors. Gold, loyaltyYellow,
        // logo and the surface color each use their own alpha token.
        float rewardNumber = ColorTokens.rewardAlpha;
        long secondaryColor = ColorHolder.compositeOver(Brush.copyWithAlpha(rewardNumber, rewardColor), ((BonusTheme) composer.consume(themeKey)).background);

        long goldColor = ThemeKt2.resolveColor(ColorTokens.gold, composer);
        long loyaltyColor = ColorHolder.compositeOver(Brush.copyWithAlpha(ColorTokens.goldAlpha, goldColor), ((BonusTheme) composer.consume(themeKey)).background);

        long loyaltDrawableYellow = ThemeKt2.resolveColor(ColorTokens.loyaltyYellow, composer);
        long loyaltyColorYellow = ColorHolder.compositeOver(Brush.copyWithAlpha(ColorTokens.loyaltyYellowAlpha, loyaltDrawableYellow), ((BonusTheme) composer.consume(themeKey)).background);

        long green = ColorHolder.compositeOver(Brush.copyWithAlpha(rewardNumber, ThemeKt2.resolveColor(ColorTokens.green, composer)), ((BonusTheme) composer.consume(themeKey)).background);

        long couponVerbrauchColor = ColorHolder.compositeOver(Brush.copyWithAlpha(rewardNumber, ThemeKt2.resolveColor(ColorTokens.couponVerbrauch, composer)), ((BonusTheme) composer.consume(themeKey)).background);

        long logoBaseColor = ThemeKt2.resolveColor(ColorTokens.logo, composer);
        long logoColor = ColorHolder.compositeOver(Brush.copyWithAlpha(ColorTokens.logoAlpha, logoBaseColor), ((BonusTheme) composer.consume(themeKey)).background);

        // StateColors takes sixteen positional long colors, so reordering these arguments silently
        // swaps colors and still compiles.
        return new StateColors(cardBackgroundIncomplete, cardBackgroundCompleteResolved, defaultColor, separatorColorResolved, logoCardColor, logoCardColorTextColor, indicatorIncomplete, indicatorComplete, color, secondaryColor, defaultColor, loyaltyColor, loyaltyColorYellow, green, couponVerbrauchColor, logoColor);
    }
}
