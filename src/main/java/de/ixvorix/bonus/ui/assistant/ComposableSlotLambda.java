/*
 * Serves ten three-argument composable bodies, spread across several screens, from one Function3
 * built on three Object slots and a caseIndex. invoke casts the slots, the receiver and the
 * composer to what the selected body expects, and it unboxes the changed flag. What each slot
 * holds differs from case to case, so a constructor and the index it sets must agree. Four
 * constructors fix the index themselves; the first constructor takes it explicitly.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function0;
import L9.Function1;
import L9.Function3;

import M0.Composer;
import M0.a1_2;
import M0.c0_2;

import X9.B_2;

import Z.C_2;

import android.net.Uri;

import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterSectionModalViewKt;
import de.ixvorix.bonus.ui.dashboard.TabBarBaseViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.messenger.AddMembersViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel;
import de.ixvorix.bonus.ui.messenger.MuteOption;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewKt;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel;
import de.ixvorix.bonus.vms.BonusesViewModel;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel;

import i0.A_2;
import i0.H0_2;
import i0.v0_2;

public final class ComposableSlotLambda implements Function3 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    /**
     * Slot types vary by case. In case 6 tertiary holds a ConversationDetailViewModel, while in
     * case 7 that model sits in primary and tertiary holds a c0_2.
     */
    public final Object tertiary;
    public final Object secondary;
    public final Object primary;

    /**
     * Parameters arrive as primary, tertiary, secondary, which is not the field order. This
     * general form serves the cases without a dedicated constructor, such as 0, 1, 5, 7, 8 and the
     * default.
     */
    public ComposableSlotLambda(Object primary, Object tertiary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes case 4. The callback goes to primary and the two c0_2 values go to the slots of the
     * same name, matching the order in which topAppBarContent reads them.
     */
    public ComposableSlotLambda(Function1 callback, c0_2 secondary, c0_2 tertiary) {
        this.caseIndex = 4;
        this.primary = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes case 3. The model goes into tertiary and the action into primary, which is where case
     * 3 reads them.
     */
    public ComposableSlotLambda(c0_2 secondary, BonusesViewModel model, Function0 action) {
        this.caseIndex = 3;
        this.secondary = secondary;
        this.tertiary = model;
        this.primary = action;
    }

    /**
     * Fixes case 6. Java chooses among the three-argument overloads by static parameter types, so
     * passing a ConversationDetailViewModel first selects this constructor.
     */
    public ComposableSlotLambda(ConversationDetailViewModel model, Function0 action, c0_2 secondary) {
        this.caseIndex = 6;
        this.tertiary = model;
        this.primary = action;
        this.secondary = secondary;
    }

    /**
     * Fixes case 2. The text lands in tertiary, which case 2 reads as the search field's String.
     */
    public ComposableSlotLambda(String text, Function1 callback, Function0 action) {
        this.caseIndex = 2;
        this.tertiary = text;
        this.secondary = callback;
        this.primary = action;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                // changed must be a non-null Integer; null throws NullPointerException on
                // unboxing.
                return AssistantViewKt.renderScaffoldContent$lambda$1$lambda$0((Function0) this.primary, (AssistantViewModel) this.tertiary, (a1_2) this.secondary, (v0_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // B_2 here is the X9 type from the imports.
                return AssistantViewKt.renderVisibilityContent$lambda$3$lambda$2((B_2) this.primary, (k0.y_2) this.tertiary, (X1.c_2) this.secondary, (C_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return DefaultBonusListViewKt.renderSearchField$lambda$1((String) this.tertiary, (Function1) this.secondary, (Function0) this.primary, (l0.i) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return BonusesFilterSectionModalViewKt.modalSheetContent$lambda$3((a1_2) this.secondary, (BonusesViewModel) this.tertiary, (Function0) this.primary, (A_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return TabBarBaseViewKt.topAppBarContent$lambda$5((Function1) this.primary, (a1_2) this.secondary, (a1_2) this.tertiary, (H0_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return ProfileImageEditViewKt.ImageCropSheet$lambda$3$lambda$2$lambda$1((Uri) this.primary, (ProfileImageEditViewModel) this.tertiary, (c0_2) this.secondary, (A_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return AddMembersViewKt.AddMembersTopBar$lambda$4((ConversationDetailViewModel) this.tertiary, (Function0) this.primary, (c0_2) this.secondary, (H0_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ConversationDetailViewKt.muteOptionsSheet$lambda$19$lambda$15((ConversationDetailViewModel) this.primary, (c0_2) this.tertiary, (MuteOption) this.secondary, (A_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return ConversationsViewKt.renderEmptyStateItem$lambda$2((Function1) this.primary, (ConversationsViewModel) this.tertiary, (a1_2) this.secondary, (k0.c_2) receiver, (Composer) composer, ((Integer) changed).intValue());
            // Case 9 and any unlisted index, including negatives, run this body.
            default:
                return ResetPasswordViewKt.ResetPasswordContent$lambda$8$lambda$7((f1.k_2) this.primary, (ResetPasswordViewModel) this.tertiary, (a1_2) this.secondary, (v0_2) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
