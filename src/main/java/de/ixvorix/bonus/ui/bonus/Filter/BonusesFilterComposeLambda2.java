/*
 * Holds a modifier, a label and two ints fixed at construction. When invoked with two arguments,
 * it forwards those four values plus the arguments to one static function, chosen by switchIndex:
 * 0 selects the bonuses filter wrapper, 1 the loading spinner wrapper, and any other value the AI
 * assistant forwarder. Every branch casts the first argument to n_2 and unboxes the second as an
 * Integer, so a wrongly typed call throws ClassCastException and a null second argument throws
 * NullPointerException.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import L9.e_2;

import M0.n_2;

import a1.r_2;

import de.ixvorix.bonus.ui.components.LoadingSpinnerKt;
import de.ixvorix.bonus.ui.dashboard.DashboardAiAssistantViewKt;

// Shared two-argument composable lambda; switchIndex selects the forwarded call.
public final class BonusesFilterComposeLambda2 implements e_2 {
    public final int arg2;
    public final int arg3;
    public final r_2 modifier;
    public final String label;
    public final int switchIndex;

    public BonusesFilterComposeLambda2(r_2 modifier, String label, int arg2, int arg3, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = modifier;
        this.label = label;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes switchIndex at 1, so instances built here always reach the loading spinner wrapper.
     * The label comes before the modifier in this overload.
     */
    public BonusesFilterComposeLambda2(String label, r_2 modifier, int arg2, int arg3) {
        this.switchIndex = 1;
        this.label = label;
        this.modifier = modifier;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Negative values and values above 1 both land in the default branch.
        switch (this.switchIndex) {
            case 0:
                n_2 composer = (n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return BonusesFilterViewKt.wrap$lambda$5$0(this.modifier, this.label, this.arg2, this.arg3, composer, intValue);
            case 1:
                n_2 composer2 = (n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LoadingSpinnerKt.loadingSpinnerWrapper$lambda$0$0(this.modifier, this.label, this.arg2, this.arg3, composer2, intValue2);
            default:
                n_2 composer3 = (n_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return DashboardAiAssistantViewKt.forwardRenderAi$lambda$0$0(this.modifier, this.label, this.arg2, this.arg3, composer3, intValue3);
        }
    }
}
