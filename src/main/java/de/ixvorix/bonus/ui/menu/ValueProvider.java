/*
 * Reads from, or acts on, one captured c0_2 value through a no-argument invoke, in one of the ways
 * selected by kind (cases 0 to 19 plus a default). Kinds 0 to 12 pass the value to a screen
 * helper. Kinds 13 and above read it with getValue and then wrap, invoke, return or check what it
 * holds. Kinds above 19 and negative kinds all reach the final branch.
 */
package de.ixvorix.bonus.ui.menu;

import M0.a1_2;
import M0.c0_2;

import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;

import java.util.List;

import kotlin.KotlinNothingValueException;

import l0.g_2;

import m0.B_2;

import y1.u_2;

public final class ValueProvider implements L9.a_2 {
    public final int kind;
    /**
     * Only kind 16 checks this field for null. Kinds 13 to 15, 17 to 19 and the default call
     * getValue on it directly, and kinds 0 to 12 forward it as it is.
     */
    public final c0_2 provider;

    public ValueProvider(c0_2 writableValue, int i) {
        this.kind = i;
        this.provider = writableValue;
    }

    @Override
    public final Object invoke() {
        // For kinds 0 to 12 the result is whatever the named helper returns for this same field.
        switch (this.kind) {
            case 0:
                return ProfileImageEditViewKt.showAvatarPreview(this.provider);
            case 1:
                return ProfileImageEditViewKt.dismissAvatarPreview(this.provider);
            case 2:
                return ProfileImageEditViewKt.showCustomPreview(this.provider);
            case 3:
                return ProfileImageEditViewKt.dismissCustomPreview(this.provider);
            case 4:
                return PasskeysViewKt.hideDeleteSheet(this.provider);
            case 5:
                return PasskeysViewKt.setDeletedInfoVisible(this.provider);
            case 6:
                return PasskeysViewKt.hideBottomSheet(this.provider);
            case 7:
                return OnboardingContainerViewKt.dismissBottomSheet(this.provider);
            case 8:
                return LoginViewKt.togglePasswordVisibility(this.provider);
            case 9:
                return QRCodeViewKt.enableTopBar(this.provider);
            case 10:
                return RegistrationViewKt.togglePasswordVisibility(this.provider);
            case 11:
                return TaskRequestViewKt.showAttachmentMenu(this.provider);
            case 12:
                return TaskRequestViewKt.hideAttachmentMenu(this.provider);
            case 13:
                // Kinds 13 and 14 read the stored value as a c_2 and wrap it in a new object, so
                // each call returns a distinct instance.
                return new k0.j_2((L9.c_2) this.provider.getValue());
            case 14:
                return new g_2((L9.c_2) this.provider.getValue());
            case 15:
                // Reads the stored value as an a_2, invokes it with no arguments and casts the
                // result to B_2, so the stored value's invoke runs on every call.
                return (B_2) ((L9.a_2) this.provider.getValue()).invoke();
            case 16:
                a1_2 valueHolder = this.provider;
                // A null field yields null instead of an exception. A non-null field returns its
                // value cast to List, which can itself be null.
                if (valueHolder != null) {
                    return (List) valueHolder.getValue();
                }
                return null;
            case 17:
                Boolean bool = (Boolean) this.provider.getValue();
                // The unboxing call discards its result but throws NullPointerException when the
                // stored Boolean is null, so this branch only ever returns a non-null Boolean.
                bool.booleanValue();
                return bool;
            case 18:
                u_2 selectionState = (u_2) this.provider.getValue();
                if (selectionState != null) {
                    return selectionState;
                }
                // Kinds 18, 19 and the default read the value as u_2 and return it when it is
                // non-null. Otherwise they pass this message to h0.a_2.d and, if that call
                // returns, throw KotlinNothingValueException.
                h0.a_2.d("Required value was null.");
                throw new KotlinNothingValueException();
            case 19:
                u_2 selectionState2 = (u_2) this.provider.getValue();
                if (selectionState2 != null) {
                    return selectionState2;
                }
                h0.a_2.d("Required value was null.");
                throw new KotlinNothingValueException();
            default:
                u_2 selectionState3 = (u_2) this.provider.getValue();
                if (selectionState3 != null) {
                    return selectionState3;
                }
                h0.a_2.d("Required value was null.");
                throw new KotlinNothingValueException();
        }
    }
}
