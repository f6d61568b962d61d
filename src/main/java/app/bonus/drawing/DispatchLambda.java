/*
 * Runs one of five actions chosen by index, all sharing the captured M0.c0_2 state. Index 0 takes
 * two X1.k_2 rectangles, turns the middle of their overlap into fractions of the target and stores
 * the packed pair in state; indices 1 to 4 pass state and the two arguments on to functions in
 * LoginViewKt and RegistrationViewKt.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int index;
    public final M0.c0_2 state;

    /**
     * Arguments arrive as state first and then index, the reverse of the field order.
     */
    public DispatchLambda(M0.c0_2 state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        M0.c0_2 state = this.state;
        switch (index) {
            case 0:
                {
                    X1.k_2 anchor = (X1.k_2) first;
                    X1.k_2 target = (X1.k_2) second;
                    float constant = I0.w1.a;
                    int targetLeft = target.a;
                    int targetBottom = target.d;
                    int targetRight = target.c;
                    int targetTop = target.b;
                    int anchorRight = anchor.c;
                    int anchorTop = anchor.b;
                    int anchorBottom = anchor.d;
                    int anchorLeft = anchor.a;
                    float fractionY = 1.0F;
                    float fractionX;
                    // Center of the overlap between both rectangles, relative to the target's size.
                    if (targetLeft < anchorRight) {
                        // A target lying wholly left of the anchor gives 1 and one wholly right
                        // gives 0; the vertical test mirrors this, keeping fractionY at 1 when
                        // targetBottom is at or above anchorTop.
                        if (targetRight <= anchorLeft) {
                            fractionX = 1.0F;
                        } else if (target.d() != 0) {
                            int max = Math.max(anchorLeft, targetLeft);
                            // The midpoint uses integer division before the cast: anchor a=0,
                            // c=100 and target a=50, c=150 give (100+50)/2-50 = 25, which is then
                            // divided by target.d(); a zero divisor yields 0 instead.
                            fractionX = (float) ((Math.min(anchor.c, targetRight) + max) / 2 - targetLeft) / target.d();
                        } else {
                            fractionX = 0.0F;
                        }
                    } else {
                        fractionX = 0.0F;
                    }
                    if (targetTop < anchorBottom) {
                        if (targetBottom > anchorTop) {
                            if (target.b() != 0) {
                                int max = Math.max(anchorTop, targetTop);
                                fractionY = (float) ((Math.min(anchorBottom, targetBottom) + max) / 2 - targetTop) / target.b();
                            } else {
                                fractionY = 0.0F;
                            }
                        }
                    } else {
                        fractionY = 0.0F;
                    }
                    // Both fractions are packed into one long and wrapped in an h1.Y_2 before
                    // being stored.
                    long packed = h1.A_2.h(fractionX, fractionY);
                    state.setValue(new h1.Y_2(packed));
                    return Unit.INSTANCE;
                }
            case 1:
                // The second argument is cast to Integer, so any other type throws
                // ClassCastException.
                return LoginViewKt.PasswordVisibilityButton(state, (M0.n_2) first, (Integer) second);
            case 2:
                return LoginViewKt.passwordVisibilityIcon(state, (M0.n_2) first, (Integer) second);
            case 3:
                return RegistrationViewKt.renderPasswordVisibilityIcon(state, (M0.n_2) first, (Integer) second);
            default:
                return RegistrationViewKt.renderPasswordToggle(state, (M0.n_2) first, (Integer) second);
        }
    }
}
