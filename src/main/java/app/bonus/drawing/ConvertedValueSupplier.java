/*
 * A zero-argument callback that reads or acts on a wrapped source callback; the selector, fixed at
 * construction, picks one of many behaviors. Selectors 0 to 2 turn the source's numeric result
 * into a derived value. Selectors 3 and 4 run the source only for its effect and report true.
 * Selectors 5 to 28 hand the source to helper functions in view files. Every other selector value,
 * including negatives, falls to the default branch.
 */
package app.bonus.drawing;

import I0.y_2;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.CompanyBenefitsListViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusInfoViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusTileKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterModalViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterSectionModalViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt;

public final class ConvertedValueSupplier implements L9.a_2 {
    public final L9.a_2 source;
    public final int selector;

    public ConvertedValueSupplier(int selector, L9.a_2 source) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the source again, and nothing is cached between calls.
        return switch (this.selector) {
            default -> BonusesFilterViewKt.h(this.source);
            case 28 -> BonusesFilterViewKt.n(this.source);
            case 27 -> BonusesFilterViewKt.b(this.source);
            case 26 -> BonusesFilterSectionModalViewKt.d(this.source);
            case 25 -> BonusesFilterSectionModalViewKt.a(this.source);
            case 24 -> BonusesFilterModalViewKt.f(this.source);
            case 23 -> BonusesFilterCategoryViewKt.b(this.source);
            case 22 -> DefaultBonusTileKt.c(this.source);
            case 21 -> DefaultBonusListViewKt.M(this.source);
            case 20 -> DefaultBonusListViewKt.z(this.source);
            case 19 -> DefaultBonusListViewKt.O(this.source);
            case 18 -> DefaultBonusListViewKt.n(this.source);
            case 17 -> DefaultBonusInfoViewKt.b(this.source);
            case 16 -> DefaultBonusInfoViewKt.c(this.source);
            case 15 -> DefaultBonusInfoViewKt.a(this.source);
            case 14 -> DefaultBonusInfoViewKt.f(this.source);
            case 13 -> CompanyBenefitsListViewKt.c(this.source);
            case 12 -> CompanyBenefitsListViewKt.k(this.source);
            case 11 -> CompanyBenefitsListViewKt.d(this.source);
            case 10 -> BonusesViewKt.B(this.source);
            case 9 -> BonusRedeemViewKt.o(this.source);
            case 8 -> BonusRedeemViewKt.c(this.source);
            case 7 -> BonusRedeemViewKt.m(this.source);
            case 6 -> BonusRedeemViewKt.g(this.source);
            case 5 -> BonusDetailViewKt.V(this.source);
            case 4 -> {
                // The source's return value is dropped, so callers such as SheetStateObserver get
                // Boolean.TRUE whatever the source yields.
                this.source.invoke();
                yield Boolean.TRUE;
            }
            case 3 -> {
                this.source.invoke();
                yield Boolean.TRUE;
            }
            // This is true only when the value is strictly below 0.5: 0.49 gives true and 0.5
            // gives false.
            case 2 -> ((Number)this.source.invoke()).floatValue() < 0.5f;
            // Mirrors the value around 1: 0.3 becomes 0.7, and 1.2 becomes about -0.2.
            case 1 -> 1.0f - ((Number)this.source.invoke()).floatValue();
            // For selectors 0 to 2 the source must return a Number, otherwise the cast throws
            // ClassCastException.
            case 0 -> y_2.e.a(((Number)this.source.invoke()).floatValue());
        };
    }
}
