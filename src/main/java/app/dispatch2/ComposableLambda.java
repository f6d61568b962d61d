/*
 * Packs up to three captured objects and one int into a single two-argument callable, so many call
 * sites can share one class. invoke casts the captured objects back to the types the chosen case
 * expects and forwards them, with the composer argument, to one target call. Each constructor
 * fixes lambdaId, and the int field reaches the target either as a raw value or through M0.t_2.I.
 * Every branch returns either the target's own result or x9.z_2.a.
 */
package app.dispatch2;

import I0.Q3_2;
import I0.a3_2;

import M0.a1_2;

import android.net.Uri;

import de.ixvorix.bonus.models.Amount;
import de.ixvorix.bonus.models.BonusesFilterSection;
import de.ixvorix.bonus.models.ProfileImageSelection;
import de.ixvorix.bonus.models.entities.RedemptionEntity;
import de.ixvorix.bonus.models.redemption.Redemption;
import de.ixvorix.bonus.ui.ContentActivity;
import de.ixvorix.bonus.ui.bonus.ErrorState;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt;
import de.ixvorix.bonus.ui.components.SegmentedButtonKt;
import de.ixvorix.bonus.ui.coupon.RedemptionTileKt;
import de.ixvorix.bonus.ui.coupon.VoucherBalanceState;
import de.ixvorix.bonus.ui.coupon.VoucherViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardSliderViewKt;
import de.ixvorix.bonus.ui.dashboard.GenericTileType;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetData;
import de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetKt;
import de.ixvorix.bonus.ui.dashboard.posts.Post;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostPreview;
import de.ixvorix.bonus.ui.dashboard.posts.PostPreviewCardViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveyPreviewViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.InputKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyPreview;
import de.ixvorix.bonus.ui.menu.ImageCropViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.WebViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsFilter;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.tag.TagsViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;
import de.ixvorix.bonus.vms.BonusesViewModel;
import de.ixvorix.bonus.vms.PointsRequestState;

import java.util.List;
import java.util.Map;

/** Shared two-argument lambda; lambdaId selects the call that invoke forwards to. */
public final class ComposableLambda implements L9.e_2 {
    /**
     * Values 0 to 27 have their own case in invoke, and any other value, such as 28 or -1, falls
     * to the default case.
     */
    public final int lambdaId;
    /**
     * The three captured values are stored untyped and their real types depend on lambdaId, so an
     * object of the wrong type fails with ClassCastException in invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Handed to the target in every case; whether it goes raw or through M0.t_2.I depends on the
     * case.
     */
    public final int flags;

    /**
     * Builds case 1, whose fields go to J0.g_2.d in the order first, second, third.
     */
    public ComposableLambda(Q3_2 first, M0.c0_2 second, U0.e_2 content, int flags) {
        this.lambdaId = 1;
        this.first = first;
        this.second = second;
        this.third = content;
        this.flags = flags;
    }

    /**
     * Builds case 3; content goes into third and becomes the receiver, while first and second
     * become its two leading arguments.
     */
    public ComposableLambda(U0.e_2 content, Object first, Object second, int flags) {
        this.lambdaId = 3;
        this.third = content;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Builds case 5; the changed parameter is not stored, and defaults becomes flags, which case 5
     * passes as the final argument while its changed value is rebuilt from M0.t_2.I(1).
     */
    public ComposableLambda(a1.r_2 modifier, d0.c_2 second, L9.c_2 callback, int changed, int defaults) {
        this.lambdaId = 5;
        this.first = modifier;
        this.second = second;
        this.third = callback;
        this.flags = defaults;
    }

    /**
     * Builds case 7; packedValue is kept in flags and reaches ContentActivity.renderContentView as
     * its second argument.
     */
    public ComposableLambda(ContentActivity activity, int packedValue, m3.y_2 state, M0.c0_2 content) {
        this.lambdaId = 7;
        this.first = activity;
        this.flags = packedValue;
        this.second = state;
        this.third = content;
    }

    /**
     * Lets the caller choose any lambdaId, including ids with no dedicated constructor such as 0,
     * 2 or 8 through 25. The objects must then match that case's casts, e.g. id 10 needs a List,
     * an Amount and an L9.c_2.
     */
    public ComposableLambda(Object first, Object second, Object third, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Builds case 26; unusedFlags is discarded, and flags ends up as the third argument of
     * m0.n_2.h, between second and third.
     */
    public ComposableLambda(m0.B_2 first, Object second, int flags, Object third, int unusedFlags) {
        this.lambdaId = 26;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {

        // Each case casts the captured fields and the composer, then makes exactly one call;
        // nothing is changed on this object, so the same captured values are reused on every
        // invocation.
        switch (this.lambdaId) {
            case 0: {
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                a1.e_2 alignment = (a1.e_2) this.second;
                U0.e_2 content = (U0.e_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;

                // changedObj is not read here; the changed value is rebuilt from flags with bit 0
                // forced on, e.g. flags 6 gives M0.t_2.I(7).
                O5.X_2.a(offsetProvider, alignment, content, composer, M0.t_2.I(this.flags | 1));

                return x9.z_2.a;
            }
            case 1: {
                Q3_2 state = (Q3_2) this.first;
                M0.c0_2 value = (M0.c0_2) this.second;
                U0.e_2 content = (U0.e_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;

                // Same rule as case 0: flags OR 1 goes through M0.t_2.I, and changedObj is
                // ignored.
                J0.g_2.d(state, value, content, composer, M0.t_2.I(this.flags | 1));

                return x9.z_2.a;
            }
            case 2: {
                BonusesViewModel viewModel = (BonusesViewModel) this.first;
                L9.a_2 onDismiss = (L9.a_2) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;
                // From here on the branches that forward to a named view function unbox
                // changedObj, so a null in that argument throws NullPointerException; flags and
                // changed both reach the target untouched.
                int changed = (Integer) changedObj;

                // The target's return value is passed back as is instead of x9.z_2.a.
                return TagsViewKt.tagsViewContent(viewModel, onDismiss, callback, this.flags, composer, changed);
            }
            case 3: {
                U0.e_2 content = (U0.e_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;
                // Here 1 is ORed onto the result of M0.t_2.I, not into flags before the call as in
                // the other branches, so M0.t_2.I sees flags unchanged, e.g. 6 rather than 7.
                int changed = M0.t_2.I(this.flags) | 1;

                // The stored content is the receiver, and first and second are passed uncast as
                // its leading arguments.
                content.f(this.first, this.second, composer, changed);

                return x9.z_2.a;
            }
            case 4: {
                X0.e_2 scope = (X0.e_2) this.first;
                U0.e_2 content = (U0.e_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;
                int changed = M0.t_2.I(this.flags | 1);

                // The scope is the receiver and second is passed uncast, so its type is whatever
                // scope.e accepts.
                scope.e(this.second, content, composer, changed);

                return x9.z_2.a;
            }
            case 5: {
                a1.r_2 modifier = (a1.r_2) this.first;
                d0.c_2 value = (d0.c_2) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;

                // The changed value is fixed at M0.t_2.I(1) whatever changedObj holds, and flags
                // follows it as a separate last argument.
                d0.h_2.b(modifier, value, callback, composer, M0.t_2.I(1), this.flags);

                return x9.z_2.a;
            }
            case 6: {
                d0.c_2 value = (d0.c_2) this.first;
                a1.r_2 modifier = (a1.r_2) this.second;
                U0.e_2 content = (U0.e_2) this.third;
                M0.n_2 composerB = (M0.n_2) composerObj;

                // Same rule as case 0, with the arguments in field order: value, modifier,
                // content.
                d0.h_2.a(value, modifier, content, composerB, M0.t_2.I(this.flags | 1));

                return x9.z_2.a;
            }
            case 7: {
                ContentActivity activity = (ContentActivity) this.first;
                m3.y_2 state = (m3.y_2) this.second;
                a1_2 content = (a1_2) this.third;
                M0.n_2 composerA = (M0.n_2) composerObj;
                int changed = (Integer) changedObj;

                // The activity goes first and flags second, ahead of the state and content, unlike
                // the other forwarding cases where flags comes fourth.
                return ContentActivity.renderContentView(activity, this.flags, state, content, composerA, changed);
            }
            case 8: {
                BonusesFilterSection section = (BonusesFilterSection) this.first;
                Map selection = (Map) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 composerB = (M0.n_2) composerObj;
                int changedFlags = (Integer) changedObj;

                // Cases 8 to 25 share one shape: three casts, an unboxed changedObj, and a direct
                // return of the target's result, with flags placed after the third captured value.
                return BonusesFilterViewKt.renderSingleSelection(section, selection, callback, this.flags, composerB, changedFlags);
            }
            case 9: {
                BonusesFilterSection section = (BonusesFilterSection) this.first;
                Map selection = (Map) this.second;
                L9.e_2 callback = (L9.e_2) this.third;
                M0.n_2 composerB = (M0.n_2) composerObj;
                int changedFlags = (Integer) changedObj;

                // Differs from case 8 in its target and in casting the callback to the
                // two-argument L9.e_2 type instead of L9.c_2.
                return BonusesFilterViewKt.renderMultiSelectionViaCheckbox(section, selection, callback, this.flags, composerB, changedFlags);
            }
            case 10: {
                List options = (List) this.first;
                Amount amount = (Amount) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 composerB = (M0.n_2) composerObj;
                int changedFlags = (Integer) changedObj;

                // Only the List type is checked by the cast; its element type is left to
                // segmentedButtonAt.
                return SegmentedButtonKt.segmentedButtonAt(options, amount, callback, this.flags, composerB, changedFlags);
            }
            case 11: {
                a1.r_2 modifier = (a1.r_2) this.first;
                RedemptionEntity redemption = (RedemptionEntity) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;
                int changed = (Integer) changedObj;

                // The modifier comes first and the redemption second, so a caller building this
                // case must keep that order.
                return RedemptionTileKt.renderRedemptionTile(modifier, redemption, callback, this.flags, composer, changed);
            }
            case 12: {
                Redemption redemption = (Redemption) this.first;
                L9.c_2 callback = (L9.c_2) this.second;
                a3_2 sheetState = (a3_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;
                int changed = (Integer) changedObj;

                // The sheet state travels in third and the callback in second, the reverse of the
                // order used by most other cases.
                return VoucherViewKt.recomposeBarcodeFullscreenModal(redemption, callback, sheetState, this.flags, composer, changed);
            }
            case 13: {
                Redemption redemption = (Redemption) this.first;
                VoucherBalanceState balanceState = (VoucherBalanceState) this.second;
                // Both second and third are cast to VoucherBalanceState, so the same class arrives
                // in two argument slots.
                VoucherBalanceState state = (VoucherBalanceState) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;
                int changed = (Integer) changedObj;

                return VoucherViewKt.recomposeVoucherBalance(redemption, balanceState, state, this.flags, composer, changed);
            }
            case 14: {
                GenericTileType tileType = (GenericTileType) this.first;
                String text = (String) this.second;
                L9.a_2 onClick = (L9.a_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;
                int changed = (Integer) changedObj;

                // The text is cast to String, so a null text passes the cast and reaches
                // goToTileContent as null.
                return DashboardSliderViewKt.goToTileContent(tileType, text, onClick, this.flags, composer, changed);
            }
            case 15: {
                ImagePreviewSheetData sheetData = (ImagePreviewSheetData) this.first;
                L9.f_2 content = (L9.f_2) this.second;
                L9.a_2 onDismiss = (L9.a_2) this.third;
                M0.n_2 composer10 = (M0.n_2) composerObj;
                int changed10 = (Integer) changedObj;

                // second is cast to the L9.f_2 type and passed as the content argument, with the
                // dismiss action after it.
                return ImagePreviewSheetKt.imagePreviewSheetContent(sheetData, content, onDismiss, this.flags, composer10, changed10);
            }
            case 16: {
                Post post = (Post) this.first;
                ErrorState errorState = (ErrorState) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 composer10 = (M0.n_2) composerObj;
                int changed10 = (Integer) changedObj;

                // The error state sits between the post and the callback.
                return PostDetailViewKt.performExactPagingStart(post, errorState, callback, this.flags, composer10, changed10);
            }
            case 17: {
                PostPreview preview = (PostPreview) this.first;
                L9.c_2 onPostClick = (L9.c_2) this.second;
                L9.c_2 onMentionClick = (L9.c_2) this.third;
                M0.n_2 composer7 = (M0.n_2) composerObj;
                int changed7 = (Integer) changedObj;

                // Two separate L9.c_2 callbacks are captured, for post clicks in second and
                // mention clicks in third.
                return PostPreviewCardViewKt.renderPostPreviewCard(preview, onPostClick, onMentionClick, this.flags, composer7, changed7);
            }
            case 18: {
                a1.r_2 modifier = (a1.r_2) this.first;
                SurveyPreview preview = (SurveyPreview) this.second;
                L9.a_2 onClick = (L9.a_2) this.third;
                M0.n_2 s18 = (M0.n_2) composerObj;
                int l18 = (Integer) changedObj;

                return DashboardSurveyPreviewViewKt.contentViewBridge(modifier, preview, onClick, this.flags, s18, l18);
            }
            case 19: {
                String value = (String) this.first;
                String placeholderText = (String) this.second;
                L9.c_2 onValueChange = (L9.c_2) this.third;
                M0.n_2 s19 = (M0.n_2) composerObj;
                int l19 = (Integer) changedObj;

                // Both strings pass the cast even when null and reach invokeInputTextField
                // unchanged.
                return InputKt.invokeInputTextField(value, placeholderText, onValueChange, this.flags, s19, l19);
            }
            case 20: {
                Uri uri = (Uri) this.first;
                L9.a_2 onCancel = (L9.a_2) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 s20 = (M0.n_2) composerObj;
                int l20 = (Integer) changedObj;

                // The cancel action in second is an L9.a_2, while the callback in third is an
                // L9.c_2.
                return ImageCropViewKt.callImageCropView(uri, onCancel, callback, this.flags, s20, l20);
            }
            case 21: {
                ProfileImageSelection profileImageSelection = (ProfileImageSelection) this.first;
                String resolvedName = (String) this.second;
                String resolvedColor = (String) this.third;
                M0.n_2 s21 = (M0.n_2) composerObj;
                int l21 = (Integer) changedObj;

                // All three captured values are data, a selection and two strings, and no callback
                // is captured.
                return ProfileImageEditViewKt.profilePreviewCircleContent(profileImageSelection, resolvedName, resolvedColor, this.flags, s21, l21);
            }
            case 22: {
                String url = (String) this.first;
                String title = (String) this.second;
                L9.a_2 onClose = (L9.a_2) this.third;
                M0.n_2 s22 = (M0.n_2) composerObj;
                int l22 = (Integer) changedObj;

                // The URL and title are forwarded as plain strings with the close action last.
                return WebViewKt.webViewRecompose(url, title, onClose, this.flags, s22, l22);
            }
            case 23: {
                n1.f_2 icon = (n1.f_2) this.first;
                String text = (String) this.second;
                L9.a_2 onClick = (L9.a_2) this.third;
                M0.n_2 s23 = (M0.n_2) composerObj;
                int lflag23 = (Integer) changedObj;

                return ConversationViewKt.menuActionRow(icon, text, onClick, this.flags, s23, lflag23);
            }
            case 24: {
                ConversationsFilter filter = (ConversationsFilter) this.first;
                L9.a_2 firstAction = (L9.a_2) this.second;
                L9.a_2 secondAction = (L9.a_2) this.third;
                M0.n_2 s24 = (M0.n_2) composerObj;
                int lflag24 = (Integer) changedObj;

                // Two distinct L9.a_2 actions are captured in second and third and passed in that
                // order.
                return ConversationsViewKt.showConversationsEmptyView(filter, firstAction, secondAction, this.flags, s24, lflag24);
            }
            case 25: {
                PointsRequestState state = (PointsRequestState) this.first;
                L9.e_2 firstCallback = (L9.e_2) this.second;
                L9.e_2 secondCallback = (L9.e_2) this.third;
                M0.n_2 s25 = (M0.n_2) composerObj;
                int lflag25 = (Integer) changedObj;

                // Both callbacks are cast to the two-argument L9.e_2 type.
                return TaskRequestViewKt.attachmentWrapper(state, firstCallback, secondCallback, this.flags, s25, lflag25);
            }
            case 26: {
                m0.B_2 state = (m0.B_2) this.first;
                M0.n_2 composer = (M0.n_2) composerObj;
                // The changed value is fixed at M0.t_2.I(1), ignoring changedObj, as in case 5.
                int changed = M0.t_2.I(1);

                // second and third are passed uncast, with flags placed between them.
                m0.n_2.h(state, this.second, this.flags, this.third, composer, changed);

                return x9.z_2.a;
            }
            case 27: {
                m0.b0_2 scope = (m0.b0_2) this.first;
                U0.e_2 content = (U0.e_2) this.third;
                M0.n_2 composerA = (M0.n_2) composerObj;
                int changed = M0.t_2.I(this.flags | 1);

                // Same shape as case 4, but the receiver is the m0.b0_2 scope.
                scope.e(this.second, content, composerA, changed);

                return x9.z_2.a;
            }
            // Reached by any lambdaId outside 0 to 27, so an id with no case of its own still
            // needs an r0.j0_2 in first or the cast fails.
            default: {
                r0.j0_2 holder = (r0.j0_2) this.first;
                Object[] values = (Object[]) this.second;
                L9.c_2 callback = (L9.c_2) this.third;
                M0.n_2 composer = (M0.n_2) composerObj;

                // The Object array from second and the callback go to holder.b, and flags OR 1
                // goes through M0.t_2.I.
                holder.b(values, callback, composer, M0.t_2.I(this.flags | 1));

                return x9.z_2.a;
            }
        }
    }
}
