/*
 * Stores two captured values and a case number. On each four-argument invoke it casts them,
 * together with the invoke arguments, to the types of one of five item or content functions and
 * returns that function's result. Numbers 0 to 3 each pick a specific function, and every other
 * number goes to pagingGridItem.
 */
package de.ixvorix.bonus.ui;

import M0.a1_2;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewModel;
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetData;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetKt;
import de.ixvorix.bonus.ui.extensions.LazyVerticalGridPagingExtensionKt;
import de.ixvorix.bonus.vms.CouponsViewModel;

import m3.i;

public final class ScreenSheetLambda implements L9.g_2 {
    public final int dispatchIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ScreenSheetLambda(int index, Object first, Object second) {
        dispatchIndex = index;
        firstArg = first;
        secondArg = second;
    }

    @Override
    public final Object invoke(Object receiver, Object screen, Object index, Object param) {
        switch (this.dispatchIndex) {
            case 0: {
                // Case 0 takes two L9.c_2 values, and here screen is an m3.i rather than an
                // Integer.
                return ValueNavHostKt.navDestinationContent((L9.c_2) this.firstArg, (L9.c_2) this.secondArg, (Z.m_2) receiver, (i) screen, (M0.n_2) index, (Integer) param);
            }
            case 1: {
                return BonusDetailViewKt.onPoolSelected((BonusDetailViewModel) this.firstArg, (PoolPointsViewModel) this.secondArg, (PoolType) receiver, (Integer) screen, (Integer) index, (Integer) param);
            }
            case 2: {
                return CouponsViewKt.couponItem((a1_2) this.firstArg, (CouponsViewModel) this.secondArg, (k0.c_2) receiver, (Integer) screen, (M0.n_2) index, (Integer) param);
            }
            case 3: {
                return ImagePreviewSheetKt.imagePreviewPage((ImagePreviewSheetData) this.firstArg, (L9.f_2) this.secondArg, (n0.u_2) receiver, (Integer) screen, (M0.n_2) index, (Integer) param);
            }
            default: {
                return LazyVerticalGridPagingExtensionKt.pagingGridItem((L9.g_2) this.firstArg, (r3.b_2) this.secondArg, (l0.i) receiver, (Integer) screen, (M0.n_2) index, (Integer) param);
            }
        }
    }
}
