/*
 * Packs three unrelated composable calls into one Function2. The constructor that is chosen fixes
 * kind at 0, 1 or 2, and invoke switches on kind to cast the shared Object fields back to the
 * types that constructor took. Field names do not fit every kind: in kind 0, for instance,
 * onConfirm holds a ComposeModifier and onCancel holds StateColors. The composer and the changed
 * value arrive only through invoke.
 */
package app.bonus.drawing;

import core.ContentSlot;
import core.Unit;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceRedeemType;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import modifier.ComposeModifier;
import app.runtime.Composer;
import app.runtime.ComposerKt;

public final class ConfirmContentLambda implements Function2 {
    public final int kind;
    public final int value;
    public final boolean flag;
    public final boolean enabled;
    public final Object redeemType;
    public final Object onConfirm;
    public final Object onCancel;
    public final ContentSlot nextContent;
    public final int changedBits;

    /**
     * Kind 0: value is the flags word that invoke ORs with 1 before updateChangedFlags, while
     * changedBits reaches Toggle unchanged.
     */
    public ConfirmContentLambda(boolean flag, Function1 redeemType, ComposeModifier onConfirm, Function2 nextContent, boolean isActive, StateColors onCancel, int value, int changedBits) {
        this.kind = 0;
        this.flag = flag;
        this.redeemType = redeemType;
        this.onConfirm = onConfirm;
        this.nextContent = nextContent;
        this.enabled = isActive;
        this.onCancel = onCancel;
        this.value = value;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1 hands every field, the composer and the changed value to
     * recomposeVoucherUpdateBalance and returns its result.
     */
    public ConfirmContentLambda(int value, boolean flag, boolean enabled, VoucherUpdateBalanceRedeemType redeemType, Function0 onConfirm, Function0 onCancel, Function2 nextContent, int changedBits) {
        this.kind = 1;
        this.value = value;
        this.flag = flag;
        this.enabled = enabled;
        this.redeemType = redeemType;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.nextContent = nextContent;
        this.changedBits = changedBits;
    }

    public ConfirmContentLambda(boolean flag, boolean enabled, Function1 redeemType, Function1 onConfirm, Function1 nextContent, Function1 onCancel, int value, int changedBits) {
        this.kind = 2;
        this.flag = flag;
        this.enabled = enabled;
        this.redeemType = redeemType;
        this.onConfirm = onConfirm;
        this.nextContent = nextContent;
        this.onCancel = onCancel;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each cast must match what the constructor for that kind stored, or a ClassCastException
        // is thrown. Any kind other than 0 and 1 falls to the QR branch.
        switch (this.kind) {
            case 0: {
                // Setting bit 0 means that, for example, a value of 4 reaches updateChangedFlags
                // as 5. The changed value passed to invoke is ignored here, and Unit is returned.
                ToggleKt.Toggle(this.flag, (Function1)this.redeemType, (ComposeModifier)this.onConfirm, (Function2)this.nextContent, this.enabled, (StateColors)this.onCancel, (Composer)composerValue, ComposerKt.updateChangedFlags(this.value | 0x1), this.changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                return VoucherUpdateBalanceViewKt.recomposeVoucherUpdateBalance(this.value, this.flag, this.enabled, (VoucherUpdateBalanceRedeemType)this.redeemType, (Function0)this.onConfirm, (Function0)this.onCancel, (Function2)this.nextContent, this.changedBits, (Composer)composerValue, (Integer)changedValue);
            }
            default: {
                // changedValue must be an Integer here, as in kind 1, or the cast fails.
                return QRCodeViewKt.updateQRScanContent(this.flag, this.enabled, (Function1)this.redeemType, (Function1)this.onConfirm, (Function1)this.nextContent, (Function1)this.onCancel, this.value, this.changedBits, (Composer)composerValue, (Integer)changedValue);
            }
        }
    }
}
