/*
 * Captures everything a content function needs except the three per-call arguments. On invoke it
 * appends those arguments and forwards to either the bonuses filter content or the
 * new-conversation content, depending on which constructor built the instance. The fields are
 * typed broadly (a1_2, ViewModel, Object) so that one class can hold both call shapes, and each
 * branch casts them back to what its constructor stored. The invoke arguments are cast to v0_2,
 * n_2 and Integer in that order, and a mismatched call throws ClassCastException.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import M0.a1_2;
import M0.c0_2;
import M0.n_2;

import androidx.lifecycle.ViewModel;

import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel;

import i0.v0_2;

// Shared three-argument lambda; switchIndex selects the forwarded call.
public final class BonusesFilterDispatchLambda3 implements L9.f_2 {
    public final a1_2 arg0;
    public final a1_2 arg1;
    public final a1_2 arg2;
    public final a1_2 arg3;
    /**
     * Holds either a BonusesFilterViewModel or a NewConversationViewModel. switchIndex records
     * which one, and the cast in invoke relies on that pairing.
     */
    public final ViewModel viewModel;
    public final Object contentSlot;
    public final Object onAction;
    public final Object onDismiss;
    public final Object onSelect;
    public final int switchIndex;

    /**
     * Selects branch 0. The c0_2 parameters are stored in a1_2 fields, and the four callbacks go
     * into Object slots that invoke reads back as L9.c_2 and L9.a_2.
     */
    public BonusesFilterDispatchLambda3(c0_2 arg0, c0_2 arg1, BonusesFilterViewModel viewModel, L9.c_2 contentSlot, L9.a_2 onAction, L9.a_2 onDismiss, L9.a_2 onSelect, c0_2 arg2, c0_2 arg3) {
        this.switchIndex = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.viewModel = viewModel;
        this.contentSlot = contentSlot;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Selects branch 1. Here all eight non-viewmodel values are a1_2, including the ones kept in
     * the contentSlot and callback fields.
     */
    public BonusesFilterDispatchLambda3(NewConversationViewModel viewModel, a1_2 arg0, a1_2 arg1, a1_2 arg2, a1_2 arg3, a1_2 contentSlot, a1_2 onAction, a1_2 onDismiss, a1_2 onSelect) {
        this.switchIndex = 1;
        this.viewModel = viewModel;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.contentSlot = contentSlot;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The constructors only ever assign 0 or 1, so the default branch is the new-conversation
        // path.
        switch (this.switchIndex) {
            case 0: {
                BonusesFilterViewModel bonusesFilterViewModel = (BonusesFilterViewModel) this.viewModel;
                L9.c_2 contentSlot = (L9.c_2) this.contentSlot;
                L9.a_2 onAction = (L9.a_2) this.onAction;
                L9.a_2 onDismiss = (L9.a_2) this.onDismiss;
                L9.a_2 onSelect = (L9.a_2) this.onSelect;
                // The argument order differs from branch 1: arg0 and arg1 come before the
                // viewmodel, and arg2 and arg3 follow the callbacks.
                return BonusesFilterViewKt.filterContent(this.arg0, this.arg1, bonusesFilterViewModel, contentSlot, onAction, onDismiss, onSelect, this.arg2, this.arg3, (v0_2) obj, (n_2) obj2, ((Integer) obj3).intValue());
            }
            default: {
                NewConversationViewModel newConversationViewModel = (NewConversationViewModel) this.viewModel;
                a1_2 contentSlot = (a1_2) this.contentSlot;
                a1_2 onAction = (a1_2) this.onAction;
                a1_2 onDismiss = (a1_2) this.onDismiss;
                a1_2 onSelect = (a1_2) this.onSelect;
                return NewConversationViewKt.newConversationContent(newConversationViewModel, this.arg0, this.arg1, this.arg2, this.arg3, contentSlot, onAction, onDismiss, onSelect, (v0_2) obj, (n_2) obj2, ((Integer) obj3).intValue());
            }
        }
    }
}
