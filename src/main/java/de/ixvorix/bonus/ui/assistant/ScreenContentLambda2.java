/*
 * Replays one of twenty-four composable screen calls, each built from two captured values, two
 * ints, and the composer and int given to invoke. A constructor stores the captures and an index,
 * and the switch in invoke casts firstCapture and secondCapture to the types that index expects.
 * It then forwards them with firstArg and secondArg. Which capture is passed first differs from
 * case to case, so the slot a value is stored in matters more than its position in the replayed
 * call.
 */
package de.ixvorix.bonus.ui.assistant;

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity;
import de.ixvorix.bonus.models.entities.RedemptionEntity;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.RedemptionTileKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewModel;
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.help.HelpHubViewKt;
import de.ixvorix.bonus.ui.menu.ChangePasswordViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.messenger.AttachmentViewsKt;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.messenger.MessageReadStatus;
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewModel;
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordViewKt;
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordViewModel;
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeKt;
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeViewModel;
import de.ixvorix.bonus.ui.onboarding.ResendEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.ResendEmailViewModel;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationViewKt;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewKt;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel;
import de.ixvorix.bonus.ui.task.TaskTemplatesViewKt;
import de.ixvorix.bonus.ui.task.TaskTemplatesViewModel;
import de.ixvorix.bonus.ui.task.TasksViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;
import de.ixvorix.bonus.vms.ChangePasswordViewModel;
import de.ixvorix.bonus.vms.CouponsViewModel;
import de.ixvorix.bonus.vms.PointsRequestViewModel;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel;
import de.ixvorix.bonus.vms.TasksViewModel;

import java.util.Date;

// Shared composable lambda; dispatchIndex selects which view function is re-invoked.
public final class ScreenContentLambda2 implements L9.e_2 {
    /**
     * Values 0 to 22 have their own cases; any value above 22 or below 0 falls through to the
     * task-request view in the default branch.
     */
    public final int dispatchIndex;
    /**
     * Holds the view model, entity, date or callback depending on the index. For example, index 0
     * stores an AssistantViewModel here and index 1 stores a callback.
     */
    public final Object firstCapture;
    /**
     * Often a modifier or view model, but indexes 8, 9 and 11 keep a callback here and 18 keeps an
     * Integer. Indexes 4 and 5 hold an h1.r_2 value and a String.
     */
    public final Object secondCapture;
    /**
     * Forwarded unchanged to every target, after the two captures and before the composer.
     */
    public final int firstArg;
    public final int secondArg;

    /**
     * When the second argument's static type is a1.r_2, Java overload resolution picks this
     * constructor over the all-Object one, so the first argument lands in firstCapture. That
     * matches the layout read by indexes 0, 2, 6, 10, 12, 13, 20 and 22, which all take the
     * modifier from secondCapture.
     */
    public ScreenContentLambda2(Object firstCapture, a1.r_2 secondCapture, int firstArg, int secondArg, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.firstCapture=firstCapture;
        this.secondCapture=secondCapture;
        this.firstArg=firstArg;
        this.secondArg = secondArg;
    }

   @Override
   public final Object invoke(Object p0, Object p1){
       // Every branch casts p1 to Integer and unboxes it, so a null p1 throws
       // NullPointerException. A capture of the wrong type for its index throws ClassCastException
       // before the view function is called.
       switch(this.dispatchIndex) {
           case 0 -> {
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               AssistantViewModel viewModel = (AssistantViewModel)this.firstCapture;
               M0.n_2 composable = (M0.n_2)p0;
               int intValue = (Integer)p1;
               return AssistantViewKt.renderAssistantView(modifier, viewModel, this.firstArg, this.secondArg, composable, intValue);
           }

           case 1 -> {
               // Many cases from index 1 on keep the view model in secondCapture and the callback
               // in firstCapture. That is the order the all-Object constructor produces when it is
               // given the view model first.
               CouponsViewModel viewModel = (CouponsViewModel)this.secondCapture;
               L9.c_2 callback = (L9.c_2)this.firstCapture;
               M0.n_2 composable1 = (M0.n_2)p0;
               int intValue1 = (Integer)p1;
               return CouponsViewKt.renderCouponsView(viewModel, callback, this.firstArg, this.secondArg, composable1, intValue1);
           }

           case 2 -> {
               // Entity-first layout: the redemption comes from firstCapture and the modifier from
               // secondCapture.
               RedemptionEntity redemption = (RedemptionEntity)this.firstCapture;
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               M0.n_2 composable2 = (M0.n_2)p0;
               int intValue2 = (Integer)p1;
               return RedemptionTileKt.renderImage(redemption, modifier, this.firstArg, this.secondArg, composable2, intValue2);
           }

           case 3 -> {
               // The voucher screen uses the view-model-second layout, with an L9.a_2 callback in
               // firstCapture.
               VoucherViewModel viewModel = (VoucherViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable3 = (M0.n_2)p0;
               int intValue3 = (Integer)p1;
               return VoucherViewKt.recomposeVoucherView(viewModel, callback, this.firstArg, this.secondArg, composable3, intValue3);
           }

           case 4 -> {
               // secondCapture holds an h1.r_2 value here, which is passed first to the wiki info
               // button.
               h1.r_2 brush = (h1.r_2)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable4 = (M0.n_2)p0;
               int intValue4 = (Integer)p1;
               return DashboardTileViewKt.forwardWikiInfoButton(brush, callback, this.firstArg, this.secondArg, composable4, intValue4);
           }

           case 5 -> {
               // Same callback slot as index 4, but secondCapture now carries the button text as a
               // String.
               String text = (String)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable6 = (M0.n_2)p0;
               int intValue6 = (Integer)p1;
               return DashboardTileViewKt.forwardDashboardTileButton(text, callback, this.firstArg, this.secondArg, composable6, intValue6);
           }

           case 6 -> {
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               // The help hub reads its modifier from secondCapture and an L9.c_2 callback, not an
               // L9.a_2, from firstCapture.
               L9.c_2 callback = (L9.c_2)this.firstCapture;
               M0.n_2 composable5 = (M0.n_2)p0;
               int intValue5 = (Integer)p1;
               return HelpHubViewKt.recomposeHelpHubContent(modifier, callback, this.firstArg, this.secondArg, composable5, intValue5);
           }

           case 7 -> {
               ChangePasswordViewModel viewModel = (ChangePasswordViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable7 = (M0.n_2)p0;
               int intValue7 = (Integer)p1;
               return ChangePasswordViewKt.recomposeChangePasswordView(viewModel, callback, this.firstArg, this.secondArg, composable7, intValue7);
           }

           case 8 -> {
               // Indexes 8 and 11 reverse the usual order: the callback is read from secondCapture
               // and the view model from firstCapture.
               L9.a_2 callback = (L9.a_2)this.secondCapture;
               ProfileImageEditViewModel viewModel = (ProfileImageEditViewModel)this.firstCapture;
               M0.n_2 composable8 = (M0.n_2)p0;
               int intValue8 = (Integer)p1;
               return ProfileImageEditViewKt.profileImageEditScreen(callback, viewModel, this.firstArg, this.secondArg, composable8, intValue8);
           }

           case 9 -> {
               // Both captures are L9.a_2, so storing them in swapped slots would not fail a cast;
               // the passkeys view would simply receive its two callbacks the other way round.
               L9.a_2 firstCallback = (L9.a_2)this.secondCapture;
               L9.a_2 secondCallback = (L9.a_2)this.firstCapture;
               M0.n_2 composable9 = (M0.n_2)p0;
               int intValue9 = (Integer)p1;
               return PasskeysViewKt.PasskeysViewUpdate(firstCallback, secondCallback, this.firstArg, this.secondArg, composable9, intValue9);
           }

           case 10 -> {
               // The attachment entity is in firstCapture and the modifier in secondCapture, the
               // same layout as index 2.
               ConversationAttachmentEntity attachment = (ConversationAttachmentEntity)this.firstCapture;
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               M0.n_2 composable10 = (M0.n_2)p0;
               int intValue10 = (Integer)p1;
               return AttachmentViewsKt.attachmentTileImageContent(attachment, modifier, this.firstArg, this.secondArg, composable10, intValue10);
           }

           case 11 -> {
               L9.a_2 callback = (L9.a_2)this.secondCapture;
               ConversationEditViewModel viewModel = (ConversationEditViewModel)this.firstCapture;
               M0.n_2 composable11 = (M0.n_2)p0;
               int intValue11 = (Integer)p1;
               return ConversationEditViewKt.updateConversationEditView(callback, viewModel, this.firstArg, this.secondArg, composable11, intValue11);
           }

           case 12 -> {
               // A Date from firstCapture is forwarded with the modifier to build the day header
               // row.
               Date date = (Date)this.firstCapture;
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               M0.n_2 composable12 = (M0.n_2)p0;
               int intValue12 = (Integer)p1;
               return ConversationViewKt.dayHeaderRow(date, modifier, this.firstArg, this.secondArg, composable12, intValue12);
           }

           case 13 -> {
               MessageReadStatus readStatus = (MessageReadStatus)this.firstCapture;
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               M0.n_2 composable13 = (M0.n_2)p0;
               int intValue13 = (Integer)p1;
               return ConversationsViewKt.showReadStatusIcon(readStatus, modifier, this.firstArg, this.secondArg, composable13, intValue13);
           }

           case 14 -> {
               ForgotCompanyIdViewModel viewModel = (ForgotCompanyIdViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable14 = (M0.n_2)p0;
               int intValue14 = (Integer)p1;
               return ForgotCompanyIdViewKt.callForgotCompanyIdView(viewModel, callback, this.firstArg, this.secondArg, composable14, intValue14);
           }

           case 15 -> {
               ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable15 = (M0.n_2)p0;
               int intValue15 = (Integer)p1;
               return ForgotPasswordViewKt.callForgotPasswordView(viewModel, callback, this.firstArg, this.secondArg, composable15, intValue15);
           }

           case 16 -> {
               ForgotRegistrationCodeViewModel viewModel = (ForgotRegistrationCodeViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable16 = (M0.n_2)p0;
               int intValue16 = (Integer)p1;
               return ForgotRegistrationCodeKt.callForgotRegistrationCodeView(viewModel, callback, this.firstArg, this.secondArg, composable16, intValue16);
           }

           case 17 -> {
               ResendEmailViewModel viewModel = (ResendEmailViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable17 = (M0.n_2)p0;
               int intValue17 = (Integer)p1;
               return ResendEmailViewKt.invokeResendEmailView(viewModel, callback, this.firstArg, this.secondArg, composable17, intValue17);
           }

           case 18 -> {
               // A null secondCapture passes the Integer cast and reaches recomposeDoNotShowAgain
               // as null.
               Integer value = (Integer)this.secondCapture;
               L9.c_2 callback = (L9.c_2)this.firstCapture;
               M0.n_2 composable18 = (M0.n_2)p0;
               int intValue18 = (Integer)p1;
               return OnboardingExplanationViewKt.recomposeDoNotShowAgain(value, callback, this.firstArg, this.secondArg, composable18, intValue18);
           }

           case 19 -> {
               WhatIsValueViewModel viewModel = (WhatIsValueViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable19 = (M0.n_2)p0;
               int intValue19 = (Integer)p1;
               return WhatIsValueViewKt.invokeView(viewModel, callback, this.firstArg, this.secondArg, composable19, intValue19);
           }

           case 20 -> {
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               // The task templates view model sits in firstCapture, as in the other
               // modifier-second cases.
               TaskTemplatesViewModel viewModel = (TaskTemplatesViewModel)this.firstCapture;
               M0.n_2 composable20 = (M0.n_2)p0;
               int intValue20 = (Integer)p1;
               return TaskTemplatesViewKt.recomposeTaskTemplatesView(modifier, viewModel, this.firstArg, this.secondArg, composable20, intValue20);
           }

           case 21 -> {
               TasksViewModel viewModel = (TasksViewModel)this.secondCapture;
               // The tasks view takes an L9.c_2 callback from firstCapture, unlike the L9.a_2
               // callbacks of the onboarding screens.
               L9.c_2 callback = (L9.c_2)this.firstCapture;
               M0.n_2 composable21 = (M0.n_2)p0;
               int intValue21 = (Integer)p1;
               return TasksViewKt.tasksViewUpdate(viewModel, callback, this.firstArg, this.secondArg, composable21, intValue21);
           }

           case 22 -> {
               a1.r_2 modifier = (a1.r_2)this.secondCapture;
               // Index 22 keeps the PointsRequestViewModel in firstCapture, while the default
               // branch reads the same type from secondCapture. Mixing the two layouts throws
               // ClassCastException on the modifier or callback cast.
               PointsRequestViewModel viewModel = (PointsRequestViewModel)this.firstCapture;
               M0.n_2 composable22 = (M0.n_2)p0;
               int intValue22 = (Integer)p1;
               return TaskRequestViewKt.renderTaskRequestContent(modifier, viewModel, this.firstArg, this.secondArg, composable22, intValue22);
           }

           default -> {
               // Catches any index above 22 or below 0, reading the view model from secondCapture
               // and an L9.a_2 callback from firstCapture.
               PointsRequestViewModel viewModel = (PointsRequestViewModel)this.secondCapture;
               L9.a_2 callback = (L9.a_2)this.firstCapture;
               M0.n_2 composable23 = (M0.n_2)p0;
               int intValue23 = (Integer)p1;
               return TaskRequestViewKt.renderTaskRequestView(viewModel, callback, this.firstArg, this.secondArg, composable23, intValue23);
           }
       }
   }

    /**
     * Stores its first argument in secondCapture and its second in firstCapture, the reverse of
     * the other constructor. It is chosen only when the second argument is not statically an
     * a1.r_2. Its layout matches the view-model-first reads of indexes 1, 3, 7, 14 to 17, 19, 21
     * and the default.
     */
    public ScreenContentLambda2(Object secondCapture, Object firstCapture, int firstArg, int secondArg, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
