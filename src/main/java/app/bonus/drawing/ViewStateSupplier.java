/*
 * A zero-argument callback that reads a captured M0.c0_2. Selector 0 returns the raw value.
 * Selectors 1 to 28 each pass the state to a helper in a view or component file and return that
 * helper's result unchanged. Any other selector value, whether negative or above 28, falls to
 * ProfileImageEditViewKt.w. The return type therefore depends on the selector, and callers must
 * cast to match.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.bonus.FavoriteBonusesViewKt;
import de.ixvorix.bonus.ui.components.ListItemKt;
import de.ixvorix.bonus.ui.components.ProfileImageViewKt;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherUrlBoxKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;

public final class ViewStateSupplier implements L9.a_2 {
    public final M0.c0_2 state;
    public final int selector;

    public ViewStateSupplier(M0.c0_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here. Case 0 calls state.getValue() on each invoke, so a value written
        // between calls is seen on the next one.
        return switch (this.selector) {
            default -> ProfileImageEditViewKt.w(this.state);
            case 28 -> ProfileImageEditViewKt.a(this.state);
            case 27 -> HelpHubViewKt.t(this.state);
            case 26 -> DashboardTileViewKt.d(this.state);
            case 25 -> DashboardTileViewKt.r(this.state);
            case 24 -> DashboardViewKt.e(this.state);
            case 23 -> DashboardViewKt.m(this.state);
            case 22 -> DashboardViewKt.b(this.state);
            case 21 -> DashboardViewKt.g(this.state);
            case 20 -> VoucherViewKt.H(this.state);
            case 19 -> VoucherViewKt.t(this.state);
            case 18 -> VoucherUrlBoxKt.e(this.state);
            case 17 -> VoucherUrlBoxKt.c(this.state);
            case 16 -> CouponsViewKt.h(this.state);
            case 15 -> CouponsViewKt.j(this.state);
            case 14 -> CouponsViewKt.y(this.state);
            case 13 -> ProfileImageViewKt.d(this.state);
            case 12 -> ProfileImageViewKt.e(this.state);
            case 11 -> ListItemKt.f(this.state);
            case 10 -> FavoriteBonusesViewKt.x(this.state);
            case 9 -> DefaultBonusListViewKt.L(this.state);
            case 8 -> BonusesViewKt.A(this.state);
            case 7 -> BonusesViewKt.g(this.state);
            case 6 -> BonusesViewKt.E(this.state);
            case 5 -> BonusRedeemViewKt.b(this.state);
            case 4 -> BonusDetailViewKt.u(this.state);
            case 3 -> BonusDetailViewKt.k(this.state);
            case 2 -> BonusDetailViewKt.e(this.state);
            case 1 -> BonusDetailViewKt.c0(this.state);
            case 0 -> this.state.getValue();
        };
    }
}
