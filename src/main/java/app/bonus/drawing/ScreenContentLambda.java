/*
 * Packs seven different composable calls into one Function2, keyed by kind. Five typed
 * constructors fix kinds 0, 1, 3, 4 and 6. The generic constructor takes kind as an argument and
 * is the only way to reach kinds 2 and 5. invoke casts the shared Object fields back according to
 * kind, and the field names follow slot order rather than each callee's parameter order.
 */
package app.bonus.drawing;

import buttons.ButtonState;
import chips.ChipsKt;
import composable.ComposableContent;
import core.ContentSlot;
import core.Unit;
import coroutines.CoroutineScope;
import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import draw.StrokeStyle;
import effects.EffectMode;
import fields.FieldKt;
import fields.FieldState;
import functions.ComposeLambda3;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import input.FieldFocus;
import modifier.ComposeModifier;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import app.runtime.WritableValue;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object firstArg;
    public final Object fourthArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fifthArg;
    public final int changedBits;

    /**
     * With kind 2, invoke reads firstArg as ButtonState, fourthArg as InputDispatcher, secondArg
     * as CoroutineScope, thirdArg as WritableValue and fifthArg as ComposableContent. With kind 5,
     * it reads firstArg as FieldFocus, fourthArg and thirdArg as String, secondArg as Function1
     * and fifthArg as Function0. Any kind without its own case ends in the password branch.
     */
    public ScreenContentLambda(Object firstArg, Object fourthArg, Object secondArg, boolean flag, Object thirdArg, ContentSlot fifthArg, int changedBits, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
    }

    public ScreenContentLambda(boolean flag,EffectMode firstArg,ComposeModifier fourthArg,CheckmarkColors secondArg,StrokeStyle thirdArg,StrokeStyle fifthArg,int changedBits) {
        this.kind = 0;
        this.flag = flag;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1 stores the InputDispatcher in thirdArg and the modifier in fourthArg, the order in
     * which ButtonLayout receives them.
     */
    public ScreenContentLambda(ButtonState firstArg,ComposableContent secondArg,InputDispatcher thirdArg,ComposeModifier fourthArg,boolean flag,ComposableContent fifthArg,int changedBits) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4 stores the Integer in fourthArg, which the confirmation call reads as its second
     * argument.
     */
    public ScreenContentLambda(Bonus firstArg,Integer fourthArg,boolean flag,Function1 secondArg,Function0 thirdArg,Function0 fifthArg,int changedBits) {
        this.kind = 4;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
    }

    public ScreenContentLambda(String firstArg,boolean flag,FieldState secondArg,ComposeModifier fourthArg,ComposeLambda3 thirdArg,Function0 fifthArg,int changedBits) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
    }

    /**
     * Kind 6 has no case of its own and is served by the default branch.
     */
    public ScreenContentLambda(String firstArg,FieldFocus fourthArg,String secondArg,Function1 thirdArg,boolean flag,String fifthArg,int changedBits) {
        this.kind = 6;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fifthArg = fifthArg;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Kinds 0 to 3 call the composable with changedBits ORed with 1, ignore changedValue and
        // return Unit. Kinds 4 and above pass changedBits unchanged along with changedValue, which
        // must be an Integer, and return whatever the callee returns.
        switch (this.kind) {
            case 0: {
                // The argument order differs from the field order: fourthArg goes third and
                // secondArg fourth, matching the parameter order of the kind 0 constructor.
                CheckmarkBoxKt.CheckmarkBox(this.flag, (EffectMode)this.firstArg, (ComposeModifier)this.fourthArg, (CheckmarkColors)this.secondArg, (StrokeStyle)this.thirdArg, (StrokeStyle)this.fifthArg, (Composer)composerValue, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonLayoutKt.ButtonLayout((ButtonState)this.firstArg, (ComposableContent)this.secondArg, (InputDispatcher)this.thirdArg, (ComposeModifier)this.fourthArg, this.flag, (ComposableContent)this.fifthArg, (Composer)composerValue, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Reached only through the generic constructor; a changedBits of 6, for instance,
                // is passed on as 7.
                ChipsKt.Chip((ButtonState)this.firstArg, (InputDispatcher)this.fourthArg, (CoroutineScope)this.secondArg, this.flag, (WritableValue)this.thirdArg, (ComposableContent)this.fifthArg, (Composer)composerValue, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                FieldKt.Field((String)this.firstArg, this.flag, (FieldState)this.secondArg, (ComposeModifier)this.fourthArg, (ComposeLambda3)this.thirdArg, (Function0)this.fifthArg, (Composer)composerValue, ComposerKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                return DefaultBonusListViewKt.renderConfirmation((Bonus)this.firstArg, (Integer)this.fourthArg, this.flag, (Function1)this.secondArg, (Function0)this.thirdArg, (Function0)this.fifthArg, this.changedBits, (Composer)composerValue, (Integer)changedValue);
            }
            case 5: {
                return RegistrationViewKt.updateRegistrationcodeTextfield((FieldFocus)this.firstArg, (String)this.fourthArg, (Function1)this.secondArg, this.flag, (String)this.thirdArg, (Function0)this.fifthArg, this.changedBits, (Composer)composerValue, (Integer)changedValue);
            }
            default: {
                // Besides kind 6, this branch also serves any unexpected kind from the generic
                // constructor, whose field types must then match these casts.
                return RegistrationViewKt.updatePasswordTextfield((String)this.firstArg, (FieldFocus)this.fourthArg, (String)this.secondArg, (Function1)this.thirdArg, this.flag, (String)this.fifthArg, this.changedBits, (Composer)composerValue, (Integer)changedValue);
            }
        }
    }
}
