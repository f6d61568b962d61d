/*
 * Routes one c_2 callback to 30 different targets by an int mode, holding two stored arguments and
 * taking the third from invoke(). Modes 0 to 4 call Room DAO runners for redemptions and tasks
 * with a J3.a_2. Modes 5 and up call UI helpers with a type that each case casts obj to. Every
 * stored argument is kept as Object and cast only when invoke() runs, so the mode, first and
 * second must agree with the chosen case. invoke() returns the target's result unchanged.
 */
package de.ixvorix.bonus.dao;

import B1.e1_2;

import M0.J_2;
import M0.a0_2;
import M0.c0_2;

import Y0.r_2;

import L1.g_2;

import L9.c_2;
import L9.e_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.w_2;
import androidx.room.P_2;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.BonusesFilterItem;
import de.ixvorix.bonus.models.BonusesFilterSection;
import de.ixvorix.bonus.models.entities.TaskEntity;
import de.ixvorix.bonus.ui.ContentViewKt;
import de.ixvorix.bonus.ui.ContentViewModel;
import de.ixvorix.bonus.ui.assistant.AssistantViewKt;
import de.ixvorix.bonus.ui.assistant.AssistantViewModel;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewModel;
import de.ixvorix.bonus.ui.bonus.FavoriteBonusesViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterSectionModalViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel;
import de.ixvorix.bonus.ui.coupon.CouponsViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PdfViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase;
import de.ixvorix.bonus.ui.dashboard.posts.PostPreview;
import de.ixvorix.bonus.ui.dashboard.posts.PostPreviewOverride;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel;
import de.ixvorix.bonus.ui.dashboard.surveys.InputKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveySheetViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel;
import de.ixvorix.bonus.ui.extensions.LazyVerticalGridPagingExtensionKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationViewModel;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import de.ixvorix.bonus.ui.task.TasksViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;
import de.ixvorix.bonus.vms.BonusesViewModel;
import de.ixvorix.bonus.vms.CouponsViewModel;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel;
import de.ixvorix.bonus.vms.TasksViewModel;

import h1.B_2;
import h1.G_2;
import h1.h_2;

import j1.d_2;

import java.util.List;

import m3.y_2;

import r3.b_2;

public final class MultiTargetInvoker implements c_2 {
    /**
     * The type of first depends on mode, for example a RedemptionDao_Impl in mode 0 but a P_2 in
     * mode 4. A mismatch throws ClassCastException only once invoke() runs.
     */
    public final Object first;
    /**
     * The expected type is also set by mode, such as a List in modes 0 and 2 or a TaskEntity in
     * mode 3.
     */
    public final Object second;
    // Selects which two-argument callback invoke() forwards to.
    public final int mode;

    /**
     * The caller must pair mode with first and second of the types its case casts to; nothing is
     * checked here.
     */
    public MultiTargetInvoker(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes mode 1 and stores the arguments crosswise, the DAO in first and the source in second,
     * matching the casts in case 1.
     */
    public MultiTargetInvoker(P_2 source, RedemptionDao_Impl redemptionDao) {
        this.mode = 1;
        this.second = source;
        this.first = redemptionDao;
    }

    @Override
    public final Object invoke(Object obj) {
        Object runRead;
        Object runUpsertAll;
        // Modes 0 to 4 cast obj to J3.a_2 for the DAO runners, and higher modes cast obj to
        // whatever their callback takes.
        switch (this.mode) {
            case 0:
                runUpsertAll = RedemptionDao_Impl.runUpsertAll((RedemptionDao_Impl) this.first, (List) this.second, (J3.a_2) obj);
                return runUpsertAll;
            case 1:
                runRead = RedemptionDao_Impl$pagingSource$1.runRead((P_2) this.second, (RedemptionDao_Impl) this.first, (J3.a_2) obj);
                return runRead;
            case 2:
                runUpsertAll = TaskDao_Impl.runUpsertAll((TaskDao_Impl) this.first, (List) this.second, (J3.a_2) obj);
                return runUpsertAll;
            case 3:
                runUpsertAll = TaskDao_Impl.runUpsert((TaskDao_Impl) this.first, (TaskEntity) this.second, (J3.a_2) obj);
                return runUpsertAll;
            case 4:
                // Mode 4 reverses mode 1's layout: here first is the P_2 and second is the
                // TaskDao_Impl.
                runRead = TaskDao_Impl$pagingSource$1.runRead((P_2) this.first, (TaskDao_Impl) this.second, (J3.a_2) obj);
                return runRead;
            case 5:
                // From here on obj is no longer a J3.a_2. Its cast varies per case, for example a
                // J_2 here, a String in mode 6 and a Boolean in mode 7.
                runUpsertAll = ContentViewKt.ContentView$registerMessengerListener((y_2) this.first, (ContentViewModel) this.second, (J_2) obj);
                return runUpsertAll;
            case 6:
                runUpsertAll = AssistantViewKt.sendPrompt((AssistantViewModel) this.first, (e1_2) this.second, (String) obj);
                return runUpsertAll;
            case 7:
                runUpsertAll = BonusDetailViewKt.onPullToDismissChanged((BonusDetailViewModel) this.first, (Bonus) this.second, (Boolean) obj);
                return runUpsertAll;
            case 8:
                // Modes 8, 14, 26 and 28 share one shape: a w_2 first, a view model second and a
                // J_2 as obj.
                runUpsertAll = FavoriteBonusesViewKt.lifecycleObserverEffect((w_2) this.first, (BonusesViewModel) this.second, (J_2) obj);
                return runUpsertAll;
            case 9:
                runUpsertAll = BonusesFilterCategoryViewKt.updateSelection((r_2) this.first, (BonusesFilterItem) this.second, (Boolean) obj);
                return runUpsertAll;
            case 10:
                runUpsertAll = BonusesFilterSectionModalViewKt.BonusFilterSectionModalView$selectSectionItems((BonusesViewModel) this.first, (BonusesFilterSection) this.second, (List) obj);
                return runUpsertAll;
            case 11:
                runUpsertAll = BonusesFilterViewKt.BonusesFilterView$reportCheckbox((e_2) this.first, (BonusesFilterItem) this.second, (Boolean) obj);
                return runUpsertAll;
            case 12:
                runUpsertAll = BonusesFilterViewKt.BonusesFilterView$selectSingleItem((BonusesFilterViewModel) this.first, (BonusesFilterSection) this.second, (BonusesFilterItem) obj);
                return runUpsertAll;
            case 13:
                // Modes 13, 19, 21 and 27 hold another c_2 as a stored argument, so one invoker
                // can carry a further callback of the same interface.
                runUpsertAll = BonusesFilterViewKt.onSectionIndexSelected((c_2) this.first, (BonusesFilterSection) this.second, (Integer) obj);
                return runUpsertAll;
            case 14:
                runUpsertAll = CouponsViewKt.observeLifecycle((w_2) this.first, (CouponsViewModel) this.second, (J_2) obj);
                return runUpsertAll;
            case 15:
                runUpsertAll = PdfViewKt.onPdfPageRendered((a0_2) this.first, (c0_2) this.second, (B_2) obj);
                return runUpsertAll;
            case 16:
                // Mode 16 stores plain values instead of a view model: a Boolean first and an
                // Integer second, with obj as the PostPreviewOverride.
                runUpsertAll = PostLikeUseCase.applyServerLikeOverride((Boolean) this.first, (Integer) this.second, (PostPreviewOverride) obj);
                return runUpsertAll;
            case 17:
                runUpsertAll = PostsViewKt.PostsView$onLikeToggled((PostsViewModel) this.first, (PostPreview) this.second, (Boolean) obj);
                return runUpsertAll;
            case 18:
                // Mode 18 takes all three arguments as h1 and j1 types; first is an h_2, second a
                // G_2, obj a d_2.
                runUpsertAll = InputKt.handleInputEvent((h_2) this.first, (G_2) this.second, (d_2) obj);
                return runUpsertAll;
            case 19:
                runUpsertAll = SurveySheetViewKt.SurveySheetViewNonBlockingContent$onSuccessContinue((L9.a_2) this.first, (c_2) this.second, (Integer) obj);
                return runUpsertAll;
            case 20:
                runUpsertAll = SurveySheetViewKt.SurveySheetViewNonBlockingContent$onSurveyDisposed((Context) this.first, (SurveyViewModel) this.second, (J_2) obj);
                return runUpsertAll;
            case 21:
                runUpsertAll = LazyVerticalGridPagingExtensionKt.resolveItemKey((b_2) this.first, (c_2) this.second, (Integer) obj);
                return runUpsertAll;
            case 22:
                // Modes 22 and 23 share one pattern for the profile and conversation images: a
                // view model first, a c0_2 second and a Bitmap as obj.
                runUpsertAll = ProfileImageEditViewKt.ProfileImageEditView$onImageCropped((ProfileImageEditViewModel) this.first, (c0_2) this.second, (Bitmap) obj);
                return runUpsertAll;
            case 23:
                runUpsertAll = ConversationEditViewKt.ConversationEditView$onImageCropped((ConversationEditViewModel) this.first, (c0_2) this.second, (Bitmap) obj);
                return runUpsertAll;
            case 24:
                // Mode 24 stores a Context and a View instead of a view model; obj is the J_2.
                runUpsertAll = ConversationViewKt.bindSoftInputMode((Context) this.first, (View) this.second, (J_2) obj);
                return runUpsertAll;
            case 25:
                runUpsertAll = ConversationViewKt.ConversationView$handleImagePickResult((ConversationViewModel) this.first, (c0_2) this.second, (Boolean) obj);
                return runUpsertAll;
            case 26:
                runUpsertAll = CompanyIdViewKt.observeLifecycleResume((w_2) this.first, (CompanyIdViewModel) this.second, (J_2) obj);
                return runUpsertAll;
            case 27:
                runUpsertAll = RegistrationViewKt.RegistrationsViewContent$onAnnotatedTextClick((g_2) this.first, (c_2) this.second, (Integer) obj);
                return runUpsertAll;
            case 28:
                runUpsertAll = TasksViewKt.registerResumeObserver((w_2) this.first, (TasksViewModel) this.second, (J_2) obj);
                return runUpsertAll;
            default:
                // Any mode not matched above, including 29 and any negative or larger value, ends
                // here. first is cast to Context, second to e_2 and obj to Uri.
                runUpsertAll = TaskRequestViewKt.handlePickedUri((Context) this.first, (e_2) this.second, (Uri) obj);
                return runUpsertAll;
        }
    }
}
