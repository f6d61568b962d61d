/*
 * Zero-argument factory whose code, fixed at construction, selects one of thirty branches:
 * serializer lookups for survey, registration and setup types, initial UI state objects, no-op
 * actions from several screens, and a few constant or failing results. Invoke re-runs the chosen
 * call each time, so whether a result is shared or fresh depends on the method called. Codes 0 to
 * 28 each have their own branch; every other value, negatives included, builds a new y_2 with two
 * zeros.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;
import de.ixvorix.bonus.ui.messenger.AddMembersViewKt;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationType;
import de.ixvorix.bonus.ui.setup.SetupPageType;
import de.ixvorix.bonus.ui.setup.SetupViewModel;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;

import L9.Function0;

import e0.F_2;

import k0.y_2;

import ra.r_2;

public final class SurveyDefaultsSupplier implements Function0 {
    public final int classId;

    /**
     * No range check is made; an out-of-range code silently takes the default branch instead of
     * failing.
     */
    public SurveyDefaultsSupplier(int classCode) {
        this.classId = classCode;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;

        switch (i) {
            case 0:
                // Codes 0 to 6 return serializer-related values for the survey model types.
                return SurveyAnswerRequest.childSerializers4();
            case 1:
                return SurveyPreview.startModeSerializer();
            case 2:
                return SurveyQuestion.getTypeSerializer();
            case 3:
                return SurveyQuestion.getOptionsSerializer();
            case 4:
                return SurveyQuestion.getSelectedOptionsSerializer();
            case 5:
                return SurveyQuestionType.createSerializer();
            case 6:
                return SurveyStartMode.serializer3();
            case 7:
                // Codes 7 to 16 delegate to screen helpers elsewhere in the UI that supply initial
                // state or no-op callbacks.
                return DashboardTileViewKt.forwardCreateFlagState();
            case 8:
                return ProfileImageEditViewKt.newPreviewState();
            case 9:
                return UserMenuViewKt.noOpAction();
            case 10:
                return PasskeysViewKt.noOpAction();
            case 11:
                return PasskeysViewKt.createDeleteSheetState();
            case 12:
                return AddMembersViewKt.emptyAction();
            case 13:
                return OnboardingContainerViewKt.createOnboardingContainerState();
            case 14:
                return OnboardingExplanationViewKt.createCheckedState();
            case 15:
                return QRCodeViewKt.createTorchState();
            case 16:
                return QRCodeViewKt.createRetryCounter();
            case 17:
                // Codes 17 to 20 return serializers for registration and setup page types.
                return RegistrationType.createSerializer();
            case 18:
                return RegistrationType.Manually.createSerializer2();
            case 19:
                return RegistrationType.OpenManually.createSerializer3();
            case 20:
                return SetupPageType.createSerializer();
            case 21:
                return SetupViewModel.ignoreAppCompatibilityAction();
            case 22:
                return WhatIsValueViewKt.getPageCount();
            case 23:
                return TaskRequestViewKt.requestSuccessNoop();
            case 24:
                // The sum is recomputed on every invoke from the f call plus 65536 and returned
                // boxed.
                return P9.d_2.X.f(2147418112) + 65536;
            case 25:
                {
                    // The field value is read but not used.
                    float initialValue = F_2.a;
                    // Code 25 always yields Boolean.TRUE once the field has been read.
                    return Boolean.TRUE;
                }
            case 26:
                // Code 26 never returns a value; every invoke with it throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 27:
                {
                    // The field value is read but not used.
                    M0.D_2 local = i3.a_2.a;
                    // Code 27 always returns null after the field read.
                    return null;
                }
            case 28:
                // Each invoke with code 28 creates a new r_2 instead of reusing one.
                return new r_2();
            default:
                return new y_2(0, 0);
        }
    }
}
