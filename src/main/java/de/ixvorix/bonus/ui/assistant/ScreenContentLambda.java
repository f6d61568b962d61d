/*
 * Maps one stored int, plus the Composer and the changed flag, onto one of twenty-seven composable
 * bodies. These bodies are spread across the assistant, bonus, coupon, dashboard, menu, messenger,
 * onboarding and task screens. caseIndex alone chooses the body. Every body has the same (int,
 * Composer, int) shape, which lets one class serve them all. A new body needs a new case before
 * default, because default already owns index 26.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function2;

import M0.Composer;

import de.ixvorix.bonus.ui.bonus.BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusInfoViewKt;
import de.ixvorix.bonus.ui.components.LoadingSpinnerKt;
import de.ixvorix.bonus.ui.components.SegmentedControlKt;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysHowToViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewKt;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewKt;
import de.ixvorix.bonus.ui.onboarding.ServiceUnavailableViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Passed unchanged as the first parameter of whichever body runs. This class never reads or
     * alters it.
     */
    public final int argument;
    // Selects which lambda body this instance runs.
    public final int caseIndex;

    /**
     * Takes argument first and caseIndex second, and both are ints, so swapped values compile
     * silently and run the wrong body. For example, new ScreenContentLambda(3, 0) runs
     * renderDisclaimer with 3, while new ScreenContentLambda(0, 3) runs renderBonusText with 0.
     */
    public ScreenContentLambda(int argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Labels run densely from 0 to 25. Every branch casts composer and unboxes changed the
        // same way, so a null changed throws NullPointerException whichever body is chosen.
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.renderDisclaimer$lambda$24(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BonusesViewKt.renderBonusPlaceholder$lambda$6(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return BonusesViewKt.renderNoFavsYet$lambda$3(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return DefaultBonusInfoViewKt.renderBonusText$lambda$17(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                // Cases 4 and 5 call two different LoadingSpinnerKt wrappers. Swapping the indices
                // at a call site would silently show the other wrapper.
                return LoadingSpinnerKt.valueLoadingSpinnerPreviewWrapper$lambda$1(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return LoadingSpinnerKt.loadingSpinnerPreviewWrapper$lambda$1(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return SegmentedControlKt.updatePreview$lambda$1(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return VoucherUpdateBalanceViewKt.recomposeFullscreenModalPreview$lambda$7(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return VoucherViewKt.recomposeRedemptionViewPreview$lambda$10(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return DashboardViewKt.createTopBarState$lambda$35(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return PostsViewKt.recomposePostsView(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return DashboardSurveysViewKt.renderSurveyAnsweredAllView$lambda$5(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return ProfileImageEditViewKt.placeholderCircleContent$lambda$18(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return PasskeysHowToViewKt.renderContent$lambda$16(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return PasskeysViewKt.DeletedPasskeyInfoContent$lambda$6(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ConversationsViewKt.showRowDivider$lambda$6(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return NewConversationViewKt.recomposeNewConversationView(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return RegisterEmailViewKt.recomposeDescription$lambda$7(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return RegistrationSuccessViewKt.invokeDescription$lambda$3(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ServiceUnavailableViewKt.ServiceUnavailableViewRecompose$lambda$2(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return CompanyIdViewKt.recomposeOrDivider$lambda$8(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                return QRCodeViewKt.showQrCodeExplanation$lambda$10(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                // Cases 22 to 25 all route into TasksViewKt but to different bodies, so callers
                // must pass the exact index for the body they need.
                return TasksViewKt.declinedTaskIconUpdate$lambda$7(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return TasksViewKt.pendingTaskIconUpdate$lambda$4(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return TasksViewKt.futureTaskIconUpdate$lambda$4(this.argument, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return TasksViewKt.noTasksYetUpdate$lambda$4(this.argument, (Composer) composer, ((Integer) changed).intValue());
            // Index 26 and any value outside 0 to 25, such as -1 or 27, run requestSuccessWrapper.
            // No index is rejected.
            default:
                return TaskRequestViewKt.requestSuccessWrapper$lambda$28(this.argument, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
