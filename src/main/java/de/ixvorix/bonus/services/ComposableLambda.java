/*
 * Wraps one of many screen or component render calls as a single two-argument callable, chosen by
 * a stored case number. A constructor fixes that number, three untyped argument objects and two
 * ints. invoke then switches on the number, casts the three objects to the types the chosen call
 * expects, and forwards them with both ints and the composer argument. Cases 0 through 23 return
 * whatever the callee returns. Case 24 and the default branch discard the callee's result and
 * return z_2.a instead. Instances are immutable after construction, so every invoke of one
 * instance repeats the same call with the same stored arguments.
 */
package de.ixvorix.bonus.services;

import L9.c_2;
import L9.e_2;

import M0.n_2;
import M0.t_2;

import X1.f_2;

import a1.r_2;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.models.entities.RedemptionEntity;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel;
import de.ixvorix.bonus.ui.bonus.DefaultBonusTileKt;
import de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel;
import de.ixvorix.bonus.ui.bonus.ErrorState;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterModalViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel;
import de.ixvorix.bonus.ui.components.ValueSectionKt;
import de.ixvorix.bonus.ui.coupon.RedemptionTileKt;
import de.ixvorix.bonus.ui.dashboard.DashboardItemPreviewModel;
import de.ixvorix.bonus.ui.dashboard.DashboardItemSliderModel;
import de.ixvorix.bonus.ui.dashboard.DashboardItemSurveyModel;
import de.ixvorix.bonus.ui.dashboard.DashboardPreviewViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardSliderViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetData;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel;
import de.ixvorix.bonus.ui.help.WikiEntryResolverViewKt;
import de.ixvorix.bonus.ui.help.WikiFolderViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel;
import de.ixvorix.bonus.ui.messenger.MessageBubbleKt;
import de.ixvorix.bonus.ui.messenger.MessageQuoteInfo;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeScannerViewKt;
import de.ixvorix.bonus.ui.task.TaskDetailViewKt;
import de.ixvorix.bonus.vms.BonusesViewModel;
import de.ixvorix.bonus.vms.TaskDetailViewModel;
import de.ixvorix.bonus.vms.WikiFolderViewModel;

import java.util.Map;

import m0.L_2;

import x9.z_2;

// Recomposition lambdas for several composables, selected by caseIndex.
public final class ComposableLambda implements e_2 {
    /**
     * Picks the branch in invoke and never changes after construction. Values 0 to 24 reach a
     * named case; any other value, negative or larger, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Passed to most callees as the fourth argument. Cases 6 and 22 pass it second, and case 15
     * passes it first. Case 24 sets its low bit before passing it on, and the default branch
     * passes it second.
     */
    public final int changed;
    /**
     * Passed unchanged to cases 0 through 24. Only the default branch sets its low bit, through
     * t_2.I.
     */
    public final int defaultFlags;
    /**
     * The three slots hold whatever the constructor got, with no type check. A mismatch with the
     * chosen case's casts surfaces only as a ClassCastException inside invoke, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Hard-wires case 15, so the parameter order and types here (changed, then c_2, L9.a_2, c_2,
     * then defaultFlags) mirror the argument order of the wikiEntryResolverViewUpdate call in that
     * branch.
     */
    public ComposableLambda(int changed, c_2 first, L9.a_2 second, c_2 third, int defaultFlags) {
        caseIndex = 15;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The composer argument is cast to n_2 in every branch. The second argument is cast to Integer
     * and forwarded only in cases 0 through 23; case 24 and the default branch ignore it.
     */
    @Override
    public final Object invoke(Object composer, Object chg) {
        // Each branch reads the three slots in its own order and casts them to its own types. The
        // slots therefore only make sense for the case number they were built with.
        switch (caseIndex) {
            case 0:
                return AnalyticsManagerKt.invokeTrackingView((AnalyticsViewModel) this.first, (AnalyticsView) this.second, (Map) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 1:
                return BonusDetailViewKt.bonusDetailErrorView((ErrorState) this.first, (String) this.second, (f_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 2:
                return BonusRedeemViewKt.redeemErrorWrapper((String) this.first, (String) this.second, (L9.a_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 3:
                return BonusesViewKt.renderBonusItem((r_2) this.first, (Bonus) this.second, (L9.a_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 4:
                return BonusesViewKt.renderBonusesView((PoolType) this.first, (BonusesViewModel) this.second, (c_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 5:
                return DefaultBonusListViewKt.relayBonusListView((DefaultBonusListViewModel) this.first, (DefaultBonusViewModel) this.second, (L9.a_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 6:
                // Unlike its neighbours, this call takes changed as its second argument, between
                // the Bonus and the two callbacks.
                return DefaultBonusTileKt.DefaultBonusTileRecomposed((Bonus) this.first, this.changed, (c_2) this.second, (L9.a_2) this.third, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 7:
                return BonusesFilterModalViewKt.recomposeModalView((BonusesViewModel) this.first, (BonusesFilterViewModel) this.second, (L9.a_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 8:
                return ValueSectionKt.valueSectionBlock((Integer) this.first, (String) this.second, (e_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 9:
                return RedemptionTileKt.renderInfos((r_2) this.first, (RedemptionEntity) this.second, (c_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 10:
                return DashboardPreviewViewKt.previewViewContent((DashboardItemPreviewModel) this.first, (BonusesViewModel) this.second, (c_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 11:
                return DashboardSliderViewKt.dashboardSliderContent((DashboardItemSliderModel) this.first, (BonusesViewModel) this.second, (c_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 12:
                return ImagePreviewSheetKt.invokeModalViewLambda((ImagePreviewSheetData) this.first, (L9.a_2) this.second, (L9.f_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 13:
                return PostsViewKt.postsViewContent((PostsViewModel) this.first, (c_2) this.second, (L9.a_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 14:
                return DashboardSurveysViewKt.renderDashboardSurveysView((DashboardItemSurveyModel) this.first, (DashboardSurveysViewModel) this.second, (c_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 15:
                // This is the only branch the first constructor can reach, because that
                // constructor always sets caseIndex to 15.
                return WikiEntryResolverViewKt.wikiEntryResolverViewUpdate(this.changed, (c_2) this.first, (L9.a_2) this.second, (c_2) this.third, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 16:
                return WikiFolderViewKt.wikiFolderContentComposable((WikiFolderViewModel) this.first, (r_2) this.second, (c_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 17:
                return ConversationViewKt.conversationScreen((c_2) this.first, (L9.a_2) this.second, (ConversationViewModel) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 18:
                return ConversationsViewKt.renderConversationsScreen((c_2) this.first, (L9.a_2) this.second, (ConversationsViewModel) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 19:
                return MessageBubbleKt.renderQuotedMessageBlock((MessageQuoteInfo) this.first, (L9.a_2) this.second, (r_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 20:
                return NewConversationViewKt.newConversationScreen((L9.a_2) this.first, (c_2) this.second, (NewConversationViewModel) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 21:
                return QRCodeExplanationViewKt.showExplanationContent((QRCodeExplanationViewModel) this.first, (L9.a_2) this.second, (c_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 22:
                // Like case 6, changed goes second here; both remaining slots are cast to c_2.
                return QRCodeScannerViewKt.recomposeScannerView((r_2) this.first, this.changed, (c_2) this.second, (c_2) this.third, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 23:
                // The second slot is cast to Integer, so it must hold a boxed Integer or null, not
                // a primitive-typed value of another kind.
                return TaskDetailViewKt.renderTaskDetailView((TaskDetailViewModel) this.first, (Integer) this.second, (L9.a_2) this.third, this.changed, this.defaultFlags, (n_2) composer, (Integer) chg);
            case 24:
                // Here changed is ORed with 1 before t_2.I is applied; for example, changed 6
                // becomes 7 and changed 7 stays 7. defaultFlags goes last and untouched.
                i0.e_2.a((r_2) this.first, (a1.e_2) this.second, (U0.e_2) this.third, (n_2) composer, t_2.I(this.changed | 1), this.defaultFlags);
                // The callee's own return value is not used; this branch always yields z_2.a.
                return z_2.a;
            default:
                // Here it is defaultFlags that is ORed with 1 and passed through t_2.I; for
                // example, 4 becomes 5. changed goes second, unmodified.
                m0.n_2.f(this.first, this.changed, (L_2) this.second, (U0.e_2) this.third, (n_2) composer, t_2.I(this.defaultFlags | 1));
                return z_2.a;
        }
    }

    /**
     * The parameter order (first, changed, second, third, defaultFlags) matches the argument order
     * of the default branch. That branch, like case 22, takes changed right after the first slot.
     * third is declared as x9.e_2 but stored as a plain Object.
     */
    public ComposableLambda(Object first, int changed, Object second, x9.e_2 third, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The general constructor, used with any case number; nothing checks that caseIndex falls in 0
     * to 24 or that the slots fit that case's casts.
     */
    public ComposableLambda(Object first, Object second, Object third, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
