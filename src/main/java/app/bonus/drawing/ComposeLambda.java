/*
 * Wraps thirty composable bodies behind the single invoke of L9.e_2, choosing one by the tag fixed
 * at construction. Each case casts primary and secondary to the types its body needs, treats p1 as
 * the M0.n_2 composer and forwards changedFlags. Cases 0 to 5, case 28 and the default ignore p2
 * and return x9.z_2.a after calling a member or static method. Cases 6 to 27 unbox p2 as an
 * Integer and return whatever the named view function returns. The constructors fill the same four
 * fields from differently ordered arguments, and the third always sets tag 6.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.models.entities.TaskEntity;
import de.ixvorix.bonus.models.messenger.ContactDto;
import de.ixvorix.bonus.repositories.Passkey;
import de.ixvorix.bonus.ui.ValueNavHostKt;
import de.ixvorix.bonus.ui.assistant.AssistantViewKt;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.BonusRedeemViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterSectionModalViewKt;
import de.ixvorix.bonus.ui.bonus.RedeemedBonusUiState;
import de.ixvorix.bonus.ui.components.BannerWithIconKt;
import de.ixvorix.bonus.ui.components.ProfileImageViewKt;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.coupon.VoucherBalanceType;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceRedeemType;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardAiAssistantViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardItemAiAssistantModel;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetData;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveySuccessInfo;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveySuccessViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.messenger.AddMembersViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewKt;
import de.ixvorix.bonus.ui.setup.SetupPageModel;
import de.ixvorix.bonus.ui.setup.SetupViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;
import de.ixvorix.bonus.vms.BonusesViewModel;
import de.ixvorix.bonus.vms.PointsRequestState;

// Shared two-argument composable lambda; `tag` selects which body invoke runs.
public final class ComposeLambda implements L9.e_2 {
    /**
     * Values 0 to 28 pick their own case in invoke; any other value, 29 or negative alike, falls
     * to the default body, which casts primary to l0.h_2.
     */
    public final int tag;
    /**
     * Cases 0 to 2, 4 and 5 pass M0.t_2.I(changedFlags | 0x01); cases 6 to 27 pass changedFlags
     * unchanged as a plain argument beside p2; case 28 and the default pass it as the first
     * argument of holder.e.
     */
    public final int changedFlags;
    /**
     * Its runtime type must match the cast of the case chosen by tag, or invoke throws
     * ClassCastException. Only case 12 passes it on as a plain Object without a cast.
     */
    public final Object primary;
    /**
     * Most cases cast it, but cases 3, 4, 28 and the default hand it on uncast as an Object.
     */
    public final Object secondary;

    /**
     * Takes changedFlags before secondary and accepts primary only as an m0.B_2; the fourth int is
     * discarded and nothing stores it.
     */
    public ComposeLambda(m0.B_2 holder, int changedFlags, Object secondary, int unused, int tag) {
        this.tag = tag;
        this.primary = holder;
        this.changedFlags = changedFlags;
        this.secondary = secondary;
    }

    /**
     * Callers must keep this argument order: both pairs (Object, Object) and (int, int) share a
     * type, so swapping either pair still compiles and only fails later, at a cast or by selecting
     * the wrong case.
     */
    public ComposeLambda(Object primary, Object secondary, int changedFlags, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets tag 6, so invoke forwards the title and the m3.y_2 to
     * ValueNavHostKt.wikiArticleContent.
     */
    public ComposeLambda(int changedFlags, String title, m3.y_2 navigation) {
        this.tag = 6;
        this.changedFlags = changedFlags;
        this.primary = title;
        this.secondary = navigation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (tag) {
            case 0: {
                L1.S_2 annotatedString = (L1.S_2) this.primary;
                L9.e_2 text = (L9.e_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                // Bit 0 is set before M0.t_2.I: with changedFlags 6 the value passed in is 6 | 1 =
                // 7, and with 7 it stays 7, so a bit that is already set is never cleared.
                Text.renderText(annotatedString, text, composer, M0.t_2.I(changedFlags | 0x01));
                return x9.z_2.a;
            }
            case 1: {
                M0.w0_2 value = (M0.w0_2) this.primary;
                L9.e_2 identity = (L9.e_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                M0.t_2.a(value, identity, composer, M0.t_2.I(changedFlags | 0x01));
                return x9.z_2.a;
            }
            case 2: {
                M0.w0_2[] modifier = (M0.w0_2[]) this.primary;
                L9.e_2 other = (L9.e_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                M0.t_2.b(modifier, other, composer, M0.t_2.I(changedFlags | 0x01));
                return x9.z_2.a;
            }
            case 3: {
                U0.e_2 textStyle = (U0.e_2) this.primary;
                M0.n_2 composer = (M0.n_2) p1;
                int changed = M0.t_2.I(changedFlags) | 0x01;
                textStyle.b(secondary, composer, changed);
                return x9.z_2.a;
            }
            case 4: {
                a0.t0_2 style = (a0.t0_2) this.primary;
                M0.n_2 composer = (M0.n_2) p1;
                int changed = M0.t_2.I(changedFlags | 0x01);
                style.a(secondary, composer, changed);
                return x9.z_2.a;
            }
            case 5: {
                a1.r_2 modifier = (a1.r_2) this.primary;
                L9.c_2 extra = (L9.c_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                c0.n_2.b(modifier, extra, composer, M0.t_2.I(changedFlags | 0x01));
                return x9.z_2.a;
            }
            case 6: {
                String title = (String) this.primary;
                m3.y_2 lambda = (m3.y_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                // The argument order differs from the neighbouring cases: changedFlags comes first
                // and title second, matching the third constructor, and the unboxed p2 is passed
                // last.
                int i = (Integer) p2;
                return ValueNavHostKt.wikiArticleContent(changedFlags, title, lambda, composer, i);
            }
            case 7: {
                String text = (String) this.primary;
                L9.a_2 function = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                // From here to case 27 the pattern holds: captured values first, then
                // changedFlags, then the composer and the unboxed p2. The callee's result is
                // returned as is instead of x9.z_2.a.
                return AssistantViewKt.assistantItemContent(text, function, changedFlags, composer, i);
            }
            case 8: {
                Bonus bonus = (Bonus) this.primary;
                PoolType type = (PoolType) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                return BonusDetailViewKt.bonusDetailContent(bonus, type, changedFlags, composer, i);
            }
            case 9: {
                RedeemedBonusUiState uiState = (RedeemedBonusUiState) this.primary;
                L9.a_2 function = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                return BonusRedeemViewKt.hasErrorsContent(uiState, function, changedFlags, composer, i);
            }
            case 10: {
                BonusesViewModel viewModel = (BonusesViewModel) this.primary;
                L9.a_2 function = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                return BonusesFilterSectionModalViewKt.updateSectionModalView(viewModel, function, changedFlags, composer, i);
            }
            case 11: {
                n1.f_2 vector = (n1.f_2) this.primary;
                String text = (String) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                return BannerWithIconKt.recomposeBannerWithIcon(vector, text, changedFlags, composer, i);
            }
            case 12: {
                L9.a_2 function = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                // primary stays an untyped Object here, so any value reaches
                // ProfileImageViewKt.profileImageSheetAt and no cast in this class can reject it.
                return ProfileImageViewKt.profileImageSheetAt(this.primary, function, changedFlags, composer, i);
            }
            case 13: {
                VoucherBalanceType type = (VoucherBalanceType) this.primary;
                L9.c_2 callback = (L9.c_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return CouponsViewKt.renderSegmentedControlBalanceType(type, callback, changedFlags, composer, flags);
            }
            case 14: {
                VoucherUpdateBalanceRedeemType redeem = (VoucherUpdateBalanceRedeemType) this.primary;
                L9.a_2 onBack = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return VoucherUpdateBalanceViewKt.recomposeRedeemedSection(redeem, onBack, changedFlags, composer, flags);
            }
            case 15: {
                DashboardItemAiAssistantModel model = (DashboardItemAiAssistantModel) this.primary;
                L9.a_2 onClick = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return DashboardAiAssistantViewKt.renderDashboardAiAssistantView(model, onClick, changedFlags, composer, flags);
            }
            case 16: {
                ImagePreviewSheetData data = (ImagePreviewSheetData) this.primary;
                L9.f_2 content = (L9.f_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                // secondary is cast to L9.f_2, the three-argument type that SingletonComposeLambda
                // implements, so an instance of that class passes this cast.
                return ImagePreviewSheetKt.invokeSheetContentLambda(data, content, changedFlags, composer, flags);
            }
            case 17: {
                SurveySuccessInfo info = (SurveySuccessInfo) this.primary;
                L9.c_2 callback = (L9.c_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return SurveySuccessViewKt.surveySuccessContent(info, callback, changedFlags, composer, flags);
            }
            case 18: {
                L9.a_2 onDismissRequest = (L9.a_2) this.primary;
                // Here the callback L9.a_2 is primary and the L9.e_2 is secondary, the reverse of
                // the value-then-callback order most neighbouring cases use.
                L9.e_2 readQRButton = (L9.e_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return ProfileImageEditViewKt.previewSheetContent(onDismissRequest, readQRButton, changedFlags, composer, flags);
            }
            case 19: {
                Passkey passkey = (Passkey) this.primary;
                L9.a_2 onResetClick = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return PasskeysViewKt.PasskeyItemContent(passkey, onResetClick, changedFlags, composer, flags);
            }
            case 20: {
                L9.a_2 navigateToAddMembers = (L9.a_2) this.primary;
                // As in case 18, the callback is primary and the view model is secondary, so the
                // instance must be built with the values in that order.
                ConversationDetailViewModel viewModel = (ConversationDetailViewModel) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return AddMembersViewKt.AddMembersViewRecompose(navigateToAddMembers, viewModel, changedFlags, composer, flags);
            }
            case 21: {
                String query = (String) this.primary;
                L9.c_2 onQueryChanged = (L9.c_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return ConversationsViewKt.showMessengerSearchField(query, onQueryChanged, changedFlags, composer, flags);
            }
            case 22: {
                ContactDto contact = (ContactDto) this.primary;
                L9.a_2 onClick = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return NewConversationViewKt.newConversationContent(contact, onClick, changedFlags, composer, flags);
            }
            case 23: {
                String email = (String) this.primary;
                f1.k_2 panelFocusRequester = (f1.k_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                return RegistrationSuccessViewKt.invokeEmailField(email, panelFocusRequester, changedFlags, composer, i);
            }
            case 24: {
                SetupPageModel page = (SetupPageModel) this.primary;
                L9.a_2 lambda = (L9.a_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                return SetupViewKt.composeSetupPage(page, lambda, changedFlags, composer, i);
            }
            case 25: {
                TaskEntity task = (TaskEntity) this.primary;
                L9.c_2 callback = (L9.c_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return TasksViewKt.taskItemUpdate(task, callback, changedFlags, composer, flags);
            }
            case 26: {
                PointsRequestState state = (PointsRequestState) this.primary;
                L9.c_2 callback = (L9.c_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int flags = (Integer) p2;
                return TaskRequestViewKt.selectTaskWrapper(state, callback, changedFlags, composer, flags);
            }
            case 27: {
                String selectionLabel = (String) this.primary;
                L9.e_2 context = (L9.e_2) secondary;
                M0.n_2 composer = (M0.n_2) p1;
                int i = (Integer) p2;
                return TaskRequestViewKt.selectionItemWrapper(selectionLabel, context, changedFlags, composer, i);
            }
            case 28: {
                k0.k_2 holder = (k0.k_2) this.primary;
                M0.n_2 composer = (M0.n_2) p1;
                // changedFlags goes to holder.e as its first argument, and the changed argument is
                // fixed at M0.t_2.I(1) whatever changedFlags holds; the default case does the
                // same.
                int changed = M0.t_2.I(1);
                holder.e(changedFlags, secondary, composer, changed);
                return x9.z_2.a;
            }
            default: {
                // Reached for tag 29 and for every value outside 0 to 28. It matches case 28
                // except that primary must be an l0.h_2 instead of a k0.k_2.
                l0.h_2 holder = (l0.h_2) this.primary;
                M0.n_2 composer = (M0.n_2) p1;
                int changedInferred = M0.t_2.I(1);
                holder.e(changedFlags, secondary, composer, changedInferred);
                return x9.z_2.a;
            }
        }
    }

}
