/*
 * Stores the arguments for one of four composables in loosely typed fields and forwards them when
 * invoke supplies the composer and an Integer. The fields first, second and text hold different
 * types per kind, so each constructor fixes or receives kind, and invoke casts the fields back
 * according to it. Kind 0 goes to invokeIconInfoItem, 1 to renderVoucherPdfBox, 2 to
 * invokeQuickMenuSliderItem and any other value to invokeQuickMenuSlider. iconRes, flags and
 * modifierFlags pass through unchanged in every case.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import vector.ImageVector;

import functions.ComposeFunction2;
import functions.Function0;
import functions.Function1;

import de.ixvorix.bonus.models.Indicators;
import de.ixvorix.bonus.models.dashboard.enums.QuickMenuType;
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel;
import de.ixvorix.bonus.ui.coupon.VoucherPdfBoxKt;
import de.ixvorix.bonus.ui.dashboard.DashboardQuickMenuViewKt;

import java.util.List;

public final class IconInfoLambda implements ComposeFunction2 {
    // Selects which composable invoke forwards to; it also decides how first, second and text are cast.
    public final int kind;
    public final int iconRes;
    public final Object text;
    public final int flags;
    public final int modifierFlags;
    public final Object first;
    public final Object second;

    /**
     * Sets kind 1. first holds the DownloadingFileViewModel and second a Function0, matching the
     * casts in case 1.
     */
    public IconInfoLambda(int iconRes, String text, DownloadingFileViewModel first, Function0 second, int flags, int modifierFlags) {
        kind = 1;
        this.iconRes = iconRes;
        this.text = text;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    /**
     * The caller chooses kind, so it must pass 2 when first is a QuickMenuType, or a value other
     * than 0, 1 and 2 when first is a List. A mismatch surfaces only later, as a
     * ClassCastException inside invoke.
     */
    public IconInfoLambda(Object first, Indicators second, int iconRes, Function1 text, int flags, int modifierFlags, int kind) {
        this.first = first;
        this.second = second;
        this.iconRes = iconRes;
        this.text = text;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
        this.kind = kind;
    }

    /**
     * Sets kind 0. first holds the ImageVector, second the Integer and text a String, matching the
     * casts in case 0.
     */
    public IconInfoLambda(ImageVector first, int iconRes, Integer second, String text, int flags, int modifierFlags) {
        kind = 0;
        this.first = first;
        this.iconRes = iconRes;
        this.second = second;
        this.text = text;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                ImageVector first = (ImageVector)this.first;
                Integer second = (Integer)this.second;
                String text = (String)this.text;
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return IconInfoKt.invokeIconInfoItem(first, iconRes, second, text, flags, modifierFlags, composer, changed);
            }
            case 1: {
                String text = (String)this.text;
                DownloadingFileViewModel first = (DownloadingFileViewModel)this.first;
                Function0 second = (Function0)this.second;
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return VoucherPdfBoxKt.renderVoucherPdfBox(iconRes, text, first, second, flags, modifierFlags, composer, changed);
            }
            // In this case and the default one, iconRes goes third, after first and second,
            // whereas cases 0 and 1 pass it earlier.
            case 2: {
                QuickMenuType first = (QuickMenuType)this.first;
                Indicators second = (Indicators)this.second;
                Function1 text = (Function1)this.text;
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return DashboardQuickMenuViewKt.invokeQuickMenuSliderItem(first, second, iconRes, text, flags, modifierFlags, composer, changed);
            }
            default: {
                List first = (List)this.first;
                Indicators second = (Indicators)this.second;
                Function1 text = (Function1)this.text;
                Composer composer = (Composer)composerObj;
                int changed = ((Integer)changedObj).intValue();
                return DashboardQuickMenuViewKt.invokeQuickMenuSlider(first, second, iconRes, text, flags, modifierFlags, composer, changed);
            }
        }
    }
}
