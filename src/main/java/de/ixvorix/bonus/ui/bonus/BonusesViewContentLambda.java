/*
 * Routes a two-argument composable callback to one of six screen functions, ranging from the
 * bonuses error view to onboarding and setup. Each instance holds one object and two ints. invoke
 * casts the object to the type its index needs and forwards it with both ints, the Composer and
 * the Integer argument.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.components.ContainerWithHeadlineKt;
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewKt;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel;
import de.ixvorix.bonus.ui.setup.SetupViewKt;
import de.ixvorix.bonus.ui.setup.SetupViewModel;
import runtime.Composer;
import lambdas.ComposeFunction2;
import content.ContentScope;

public final class BonusesViewContentLambda implements ComposeFunction2 {
    public final int switchIndex;
    /**
     * First int, passed as the first argument in branches 1 and 2 and as the second argument in
     * all other branches.
     */
    public final int $content$delegate;
    /**
     * Untyped capture whose real type depends on the index: a ContentScope for 0, a
     * ComposeFunction2 for 1, a String for 2, and the registration-email, registration-success and
     * setup view models for 3, 4 and the default. A mismatch throws ClassCastException in invoke.
     */
    public final Object $error;
    /**
     * Second int, passed as the third argument to every target.
     */
    public final int $hasErrorBar;

    /**
     * Int-first overload. Both constructors fill the same fields, so new
     * BonusesViewContentLambda(5, x, 7, 2) sets $content$delegate to 5, $hasErrorBar to 7 and the
     * index to 2.
     */
    public BonusesViewContentLambda(int i2, Object captured0, int i3, int i4) {
        this.switchIndex = i4;
        this.$content$delegate = i2;
        this.$error = captured0;
        this.$hasErrorBar = i3;
    }

    /**
     * Object-first overload with the same mapping: (x, 5, 7, 2) builds the same state as the
     * int-first form above.
     */
    public BonusesViewContentLambda(Object captured0, int i2, int i3, int i4) {
        this.switchIndex = i4;
        this.$error = captured0;
        this.$content$delegate = i2;
        this.$hasErrorBar = i3;
    }

    @Override // lambdas.ComposeFunction2
    public final Object invoke(Object comp, Object changed) {
        switch (this.switchIndex) {
            case 0:
                ContentScope $this$content = (ContentScope) this.$error;
                Composer p1 = (Composer) comp;
                Integer num2 = (Integer) changed;
                return BonusesViewKt.renderGeneralError($this$content, this.$content$delegate, this.$hasErrorBar, p1, num2.intValue());
            case 1:
                ComposeFunction2 p0 = (ComposeFunction2) this.$error;
                Composer p12 = (Composer) comp;
                Integer num3 = (Integer) changed;
                return ContainerWithHeadlineKt.callContainerWithHeadlineLambda(this.$content$delegate, p0, this.$hasErrorBar, p12, num3.intValue());
            case 2:
                String p02 = (String) this.$error;
                Composer p13 = (Composer) comp;
                Integer num4 = (Integer) changed;
                return DashboardTileViewKt.forwardDaysLeft(this.$content$delegate, p02, this.$hasErrorBar, p13, num4.intValue());
            case 3:
                RegisterEmailViewModel vm = (RegisterEmailViewModel) this.$error;
                Composer p14 = (Composer) comp;
                Integer num5 = (Integer) changed;
                return RegisterEmailViewKt.recomposeRegisterEmailView(vm, this.$content$delegate, this.$hasErrorBar, p14, num5.intValue());
            case 4:
                RegistrationSuccessViewModel vm2 = (RegistrationSuccessViewModel) this.$error;
                Composer p15 = (Composer) comp;
                Integer num6 = (Integer) changed;
                return RegistrationSuccessViewKt.invokeRegistrationSuccessView(vm2, this.$content$delegate, this.$hasErrorBar, p15, num6.intValue());
            default:
                SetupViewModel vm3 = (SetupViewModel) this.$error;
                Composer p16 = (Composer) comp;
                Integer num7 = (Integer) changed;
                return SetupViewKt.composeSetupView(vm3, this.$content$delegate, this.$hasErrorBar, p16, num7.intValue());
        }
    }
}
