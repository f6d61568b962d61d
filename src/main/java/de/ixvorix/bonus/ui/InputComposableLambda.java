/*
 * Holds a flag, a value and a number for one of three content functions and forwards them, with
 * the two call-time arguments, from invoke; kind picks the function and decides how value is cast.
 */
package de.ixvorix.bonus.ui;

import de.ixvorix.bonus.ui.components.PillTextInputKt;
import de.ixvorix.bonus.ui.components.ValuePointsTopAppBarKt;
import de.ixvorix.bonus.ui.setup.SetupViewModel;

public final class InputComposableLambda implements L9.e_2 {
    public final int kind;
    public final boolean flag;
    public final Object value;
    public final int number;

    /**
     * Callers pass kind directly, so value must match it: a SetupViewModel for 0, an L9.a_2 for 1,
     * a String for anything else.
     */
    public InputComposableLambda(boolean flag, Object value, int number, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ContentViewKt.setupStepContent(this.flag, (SetupViewModel) this.value, this.number, (M0.n_2) obj, ((Integer) obj2).intValue());
            case 1:
                return PillTextInputKt.pillTextInputContent(this.flag, (L9.a_2) this.value, this.number, (M0.n_2) obj, ((Integer) obj2).intValue());
            default:
                return ValuePointsTopAppBarKt.topAppBarContent((String) this.value, this.flag, this.number, (M0.n_2) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Always kind 2, storing the title as value.
     */
    public InputComposableLambda(String title, int number, boolean flag) {
        this.kind = 2;
        this.value = title;
        this.flag = flag;
        this.number = number;
    }
}
