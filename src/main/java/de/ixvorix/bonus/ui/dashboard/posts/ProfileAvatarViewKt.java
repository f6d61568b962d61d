/*
 * Draws an optional circular avatar: with a URL it loads the image at size 40, clipped to a circle
 * with a thin neutral border and a small inset; with null it draws nothing. A restart group lets
 * the body be skipped when the URL is unchanged and re-run later through the recompose scope.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;
import app.runtime.RecomposeScope;

import de.ixvorix.bonus.ui.theme.ValueColor;

import draw.ClipKt;

import foundation.ImageComposables;

import imageloader.ImageLoaderKt;

import layout.ComposeSizes;
import layout.PaddingModifiers;

import measure.ContentScales;

import shape.Shape;
import shape.ShapeDefaults;

import stdlib.Unit;

import ui.Modifier;
import ui.ModifierCompanion;

public final class ProfileAvatarViewKt {
    public static final void ProfileAvatarView(String avatarUrl, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1719362252);
        // The URL is compared only when the caller's bits masked by 6 are clear; then 4 marks it
        // changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(avatarUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed 0 and an unchanged URL give dirty 2, so dirty & 3 is 2 and the second
        // argument is false; a changed URL gives dirty 4 and makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Null and non-null paths open replaceable groups with distinct keys so the two
            // layouts stay apart in the composition.
            if (avatarUrl == null) {
                composerImpl.startReplaceableGroup(259199118);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(259199119);
                Modifier sizeModifier = ComposeSizes.size(ModifierCompanion.INSTANCE, 40);
                Shape circleShape = ShapeDefaults.circle;
                // Clipping before the border lets the border follow the circle, and padding last
                // insets the image 2 inside the border.
                ImageLoaderKt.AsyncImage(avatarUrl, null, PaddingModifiers.padding(ImageComposables.border(ClipKt.clip(sizeModifier, circleShape), 1, ValueColor.UI.INSTANCE.getNeutral200_0d7_KjU(), circleShape), 2), ContentScales.crop, composerImpl, 1572912, 4024);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new de.ixvorix.bonus.ui.bonus.IdTitleContentLambda(avatarUrl, changed, 5);
        }
    }

    private static final Unit ProfileAvatarView$lambda$1(String avatarUrl, int changed, Composer composer, int force) {
        // ORing 1 into changed sets the bit the body reads as dirty & 1.
        ProfileAvatarView(avatarUrl, composer, ComposerKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Entry point used by the recompose scope to restart this composable.
    public static Unit restartProfileAvatarView(int changed, String avatarUrl, Composer composer, int force) {
        return ProfileAvatarView$lambda$1(avatarUrl, changed, composer, force);
    }
}
