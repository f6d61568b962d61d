/*
 * Draws an optional rounded thumbnail with a play badge: for a non-null URL it builds a box
 * holding the image and, in its top-end corner, a small play icon on a translucent background; for
 * null it draws nothing. Every parameter but url may be defaulted through the defaults mask, and
 * the image's content scale and bounds follow from the resolved ratio, max height and size. The
 * changed and defaults bits decide whether the body re-runs, and the recompose scope keeps the
 * arguments for a later restart.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.bonus.drawing.Icon2;

import app.dispatch.NodeFactory;
import app.dispatch.UiNodeCompanionHolder;
import app.dispatch.UiNodeConstants;
import app.dispatch.UpdateBlock;
import app.dispatch.UpdateSetter;

import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;
import app.runtime.ComposerSnapshot;
import app.runtime.RecomposeScope;

import com.google.android.gms.internal.measurement.ComposeUpdaterKt;

import common.AstronautImageLoader;

import de.ixvorix.bonus.R;
import de.ixvorix.bonus.ui.assistant.AssistantActionLambda2;
import de.ixvorix.bonus.ui.theme.Dimension;
import de.ixvorix.bonus.ui.theme.ValueColor;

import draw.ClipKt;

import foundation.ImageComposables;

import graphics.Brush;

import imageloader.ImageLoaderKt;

import layout.BoxScope;
import layout.ComposeSizes;
import layout.PaddingModifiers;
import layout.PlaceableHelper;

import measure.ContentScale;
import measure.ContentScales;
import measure.MeasurePolicy;

import painter.Painter;

import shape.ShapeDefaults;

import stdlib.Unit;

import ui.Alignment;
import ui.AlignmentValue;
import ui.ComposeModifierLayout;
import ui.Modifier;
import ui.ModifierCompanion;

import unit.Dp;

public final class ThumbnailImageKt {
    public static final void ThumbnailImage_wbE9AQc(Modifier modifier, String url, Float ratio, Dp maxHeight, Dp size, Composer composer, int changed, int defaults) {
        int dirty;
        int changedBit;
        Modifier currentModifier;
        Float currentRatio;
        Dp currentMaxHeight;
        Dp currentSize;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1813658567);
        // Defaults bit 1 marks the modifier as defaulted; that slot gets 6 in dirty, so it is not
        // compared and, masked by 9363, reads as unchanged.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (composerImpl.changed(modifier)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirty = changedBit | changed;
        } else {
            dirty = changed;
        }
        // url has no default bit, so it is compared whenever the caller leaves bits 48 clear: 32
        // means changed, 16 unchanged.
        if ((changed & 48) == 0) {
            if (composerImpl.changed(url)) {
                changedBit = 32;
            } else {
                changedBit = 16;
            }
            dirty |= changedBit;
        }
        // The later slots repeat this pattern: ratio uses 256/128 under defaults bit 4, maxHeight
        // 2048/1024 under bit 8, size 16384/8192 under bit 16.
        int defaultRatio = defaults & 4;
        if (defaultRatio != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            if (composerImpl.changed(ratio)) {
                changedBit = 256;
            } else {
                changedBit = 128;
            }
            dirty |= changedBit;
        }
        int defaultMaxHeight = defaults & 8;
        if (defaultMaxHeight != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            if (composerImpl.changed(maxHeight)) {
                changedBit = 2048;
            } else {
                changedBit = 1024;
            }
            dirty |= changedBit;
        }
        int defaultSize = defaults & 16;
        if (defaultSize != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            if (composerImpl.changed(size)) {
                changedBit = 16384;
            } else {
                changedBit = 8192;
            }
            dirty |= changedBit;
        }
        // 9363 keeps bit 1 plus the low bit of each of the five slot pairs; the result is 9362
        // only when bit 1 is clear and every slot reads unchanged, as 2+16+128+1024+8192 = 9362,
        // making the second argument false.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Modifier companion = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                currentModifier = companion;
            } else {
                currentModifier = modifier;
            }
            if (defaultRatio != 0) {
                // The default ratio is 1, not null, so a defaulted thumbnail gets aspect ratio 1
                // and fit scaling; only an explicit null ratio gives crop.
                currentRatio = Float.valueOf(1.0f);
            } else {
                currentRatio = ratio;
            }
            if (defaultMaxHeight != 0) {
                // Null max height and null size mean no height limit and no fixed size below.
                currentMaxHeight = null;
            } else {
                currentMaxHeight = maxHeight;
            }
            if (defaultSize != 0) {
                currentSize = null;
            } else {
                currentSize = size;
            }
            // A null URL yields only an empty replaceable group, keyed apart from the non-null
            // branch.
            if (url == null) {
                composerImpl.startReplaceableGroup(-13414002);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-13414001);
                Modifier clipped = ClipKt.clip(currentModifier, ShapeDefaults.rounded(10));
                AlignmentValue topStart = Alignment.topStart;
                MeasurePolicy boxPolicy = PlaceableHelper.boxMeasurePolicy(topStart, false);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ComposerSnapshot localMap = composerImpl.currentSnapshot();
                Modifier materialized = ComposeModifierLayout.materialize(composerImpl, clipped);
                UiNodeCompanionHolder.Companion.getClass();
                NodeFactory constructor = UiNodeConstants.constructor;
                composerImpl.startReusableNode();
                // On first composition the node is created from the shared constructor; otherwise
                // the existing node is reused, and the setters below refresh its policy, locals,
                // key hash and modifier.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdateSetter setMeasurePolicy = UiNodeConstants.setMeasurePolicy;
                ComposerKt.setUpdate(setMeasurePolicy, composerImpl, boxPolicy);
                UpdateSetter setCompositionLocalMap = UiNodeConstants.setCompositionLocalMap;
                ComposerKt.setUpdate(setCompositionLocalMap, composerImpl, localMap);
                Integer keyHashValue = keyHash;
                UpdateSetter setCompositeKeyHash = UiNodeConstants.setCompositeKeyHash;
                ComposerKt.setIntUpdate(composerImpl, keyHashValue, setCompositeKeyHash);
                UpdateBlock applyNodeUpdate = UiNodeConstants.applyNodeUpdate;
                ComposerKt.applyUpdate(applyNodeUpdate, composerImpl);
                UpdateSetter setModifier = UiNodeConstants.setModifier;
                ComposerKt.setUpdate(setModifier, composerImpl, materialized);
                ContentScale contentScale;
                if (currentRatio == null) {
                    contentScale = ContentScales.crop;
                } else {
                    contentScale = ContentScales.fit;
                }
                Modifier sizeModifier = currentSize != null ? ComposeSizes.size(companion, currentSize.value) : companion;
                // A given aspect ratio wins over the height limit.
                Modifier boundsModifier;
                // Example: ratio 1.5 with max height 200 gives only aspectRatio(1.5); ratio null
                // with max height 200 gives heightIn(0, 200).
                if (currentRatio != null) {
                    boundsModifier = PaddingModifiers.aspectRatio(companion, currentRatio);
                } else if (currentMaxHeight != null) {
                    boundsModifier = ComposeSizes.heightIn(companion, 0.0F, currentMaxHeight.value, 1);
                } else {
                    boundsModifier = companion;
                }
                // The fixed size sits first in the chain, ahead of the aspect ratio or height
                // bounds.
                ImageLoaderKt.AsyncImage(url, null, sizeModifier.then(boundsModifier), contentScale, composerImpl, 48, 4024);
                // The badge box aligns to the outer box's top-end corner and is inset by the
                // extra-small padding.
                Modifier aligned = BoxScope.instance.align(companion, Alignment.topEnd);
                Dimension.Padding padding = Dimension.Padding.INSTANCE;
                Modifier paddedModifier = PaddingModifiers.padding(aligned, padding.getXxSmall_D9Ej5fM());
                MeasurePolicy iconBoxPolicy = PlaceableHelper.boxMeasurePolicy(topStart, false);
                int iconKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ComposerSnapshot iconLocalMap = composerImpl.currentSnapshot();
                Modifier iconMaterialized = ComposeModifierLayout.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerKt.setUpdate(setMeasurePolicy, composerImpl, iconBoxPolicy);
                ComposerKt.setUpdate(setCompositionLocalMap, composerImpl, iconLocalMap);
                // Same node setup as the outer box, with key hash and node update applied in one
                // helper.
                ComposeUpdaterKt.applyCompositeKeyHash(iconKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyNodeUpdate);
                ComposerKt.setUpdate(setModifier, composerImpl, iconMaterialized);
                Painter playIcon = AstronautImageLoader.loadPainter(R.drawable.ic_play_solid, composerImpl, 6);
                ValueColor.UI colors = ValueColor.UI.INSTANCE;
                long neutral600_0d7_KjU = colors.getNeutral600_0d7_KjU();
                // The icon is 16 in size, tinted with the darker neutral, on the lighter neutral
                // at 0.6 alpha with small rounded corners and a tiny inner padding.
                Icon2.icon(playIcon, null, ComposeSizes.size(PaddingModifiers.padding(ImageComposables.background(companion, Brush.withAlpha(0.6f, colors.getNeutral200_0d7_KjU()), ShapeDefaults.rounded(3)), padding.getXxxSmall_D9Ej5fM()), 16), neutral600_0d7_KjU, composerImpl, 56);
                // The first two end calls close the badge node and the outer box node; the last
                // closes the replaceable group of the non-null branch.
                composerImpl.end(true);
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            // When skipped, the scope below keeps the caller's own arguments instead of resolved
            // defaults.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentRatio = ratio;
            currentMaxHeight = maxHeight;
            currentSize = size;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // After a run the scope captures the resolved values together with the original
            // changed and defaults masks.
            scope.updateScope = new AssistantActionLambda2(currentModifier, url, currentRatio, currentMaxHeight, currentSize, changed, defaults, 4);
        }
    }

    private static final Unit ThumbnailImage_wbE9AQc$lambda$1(Modifier modifier, String url, Float ratio, Dp maxHeight, Dp size, int changed,
            int defaults, Composer composer, int force) {
        // ORing 1 into changed sets the bit the body reads as dirty & 1.
        ThumbnailImage_wbE9AQc(modifier, url, ratio, maxHeight, size, composer, ComposerKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Entry point used by the recompose scope to restart this composable.
    public static Unit restartThumbnailImage(Modifier modifier, String url, Float ratio, Dp maxHeight, Dp size, int changed, int defaults, Composer composer, int force) {
        return ThumbnailImage_wbE9AQc$lambda$1(modifier, url, ratio, maxHeight, size, changed, defaults, composer, force);
    }
}
