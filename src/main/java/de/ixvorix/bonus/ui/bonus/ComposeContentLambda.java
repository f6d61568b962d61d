/*
 * Stores the arguments for one of two composable functions so they can be passed around as a
 * two-argument callback and run later with a Composer and an int. The constructor used fixes the
 * variant: the bonus-redemption constructor sets 0 and the registration constructor sets 1. invoke
 * forwards every stored field, plus the composer and the unboxed int, to the matching function.
 * The two variants share the same fields, so one field can hold different types depending on the
 * variant, and invoke casts each field back to the type its target expects.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Amount;
import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationUiState;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;

import functions.Function0;
import functions.Function1;
import functions.ComposeFunction2;
import functions.ComposeFunction3;

import app.runtime.Composer;

import core.ContentSlot;

public final class ComposeContentLambda implements ComposeFunction2 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * Holds an Amount in variant 0 and a Function1 in variant 1.
     */
    public final Object amount;
    public final Function1 callbackH;
    public final ContentSlot callbackO;
    public final Function1 callbackY;
    public final Function1 callbackZ;
    /**
     * Passed unchanged to the target as the int that comes just before the Composer.
     */
    public final int flags;
    /**
     * Holds a Bonus in variant 0 and a Function1 in variant 1.
     */
    public final Object bonus;
    public final Function0 onClick;
    /**
     * Holds a RedeemedBonusUiState in variant 0 and a Function0 in variant 1.
     */
    public final Object redeemedState;
    /**
     * Holds a PoolType in variant 0 and a RegistrationUiState in variant 1.
     */
    public final Object state;

    public ComposeContentLambda(PoolType poolType, Bonus bonus, Amount amount, RedeemedBonusUiState redeemedBonusUiState, ComposeFunction3 composeFunction3, Function0 function0, Function1 function1, Function1 function12, Function1 function13, int i10) {
        this.variant = 0;
        this.state = poolType;
        this.bonus = bonus;
        this.amount = amount;
        this.redeemedState = redeemedBonusUiState;
        this.callbackO = composeFunction3;
        this.onClick = function0;
        this.callbackY = function1;
        this.callbackZ = function12;
        this.callbackH = function13;
        this.flags = i10;
    }

    public ComposeContentLambda(RegistrationUiState registrationUiState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function1 function15, Function0 function02, Function1 function16, int i10) {
        this.variant = 1;
        this.state = registrationUiState;
        this.callbackY = function1;
        this.callbackZ = function12;
        this.callbackH = function13;
        this.bonus = function14;
        this.onClick = function0;
        this.amount = function15;
        this.redeemedState = function02;
        this.callbackO = function16;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.variant;
        if (i10 == 0) {
            // obj must be a Composer and obj2 a non-null Integer, otherwise the cast or the
            // unboxing throws.
            return BonusRedeemViewKt.notRedeemedPointsContent((PoolType) this.state, (Bonus) this.bonus, (Amount) this.amount, (RedeemedBonusUiState) this.redeemedState, (ComposeFunction3) this.callbackO, this.onClick, this.callbackY, this.callbackZ, this.callbackH, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
        // Every variant other than 0 ends up here, but the constructors only ever set 0 or 1.
        return RegistrationViewKt.renderRegistrationSection((RegistrationUiState) this.state, this.callbackY, this.callbackZ, this.callbackH, (Function1) this.bonus, this.onClick, (Function1) this.amount, (Function0) this.redeemedState, (Function1) this.callbackO, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
