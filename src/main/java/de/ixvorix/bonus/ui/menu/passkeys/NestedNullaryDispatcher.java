/*
 * Wraps one stored no-argument action and, when invoked, hands it to one of twenty-one view
 * functions across the passkeys, onboarding, setup and task screens, chosen by the integer kind
 * fixed at construction. The action itself is never called here: only the selected function
 * receives it, and that function's return value becomes the result of invoke().
 */
package de.ixvorix.bonus.ui.menu.passkeys;

import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdExplanationViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import de.ixvorix.bonus.ui.setup.SetupViewKt;
import de.ixvorix.bonus.ui.task.TaskDetailViewKt;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;

public final class NestedNullaryDispatcher implements L9.a_2 {
    /**
     * Selects the target function and is not checked at construction, so any value outside 0 to 19
     * takes the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever function kind selects.
     */
    public final L9.a_2 action;

    public NestedNullaryDispatcher(int i, L9.a_2 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 19 map one to one onto cases: for example, kind 7 reaches
        // loginViewWrappedAction, while 20, 25 or -1 all reach taskRequestDelegatedAction.
        switch (this.kind) {
            // Kinds are grouped by screen: 0–1 passkeys, 2 container, 3–4 onboarding explanation,
            // 5 company-id explanation, 6 company id, 7–9 login, 10–11 QR code, 12–14
            // registration, 15–16 setup, 17 task detail, and 18 onward task request.
            case 0:
                return PasskeysViewKt.passkeysViewWrappedAction(this.action);
            case 1:
                return PasskeysViewKt.passkeysViewForwardedAction(this.action);
            case 2:
                return OnboardingContainerViewKt.onboardingContainerWrappedAction(this.action);
            case 3:
                return OnboardingExplanationViewKt.onboardingExplanationWrappedAction(this.action);
            case 4:
                return OnboardingExplanationViewKt.onboardingExplanationForwardedAction(this.action);
            case 5:
                return CompanyIdExplanationViewKt.companyIdExplanationWrappedAction(this.action);
            case 6:
                return CompanyIdViewKt.companyIdWrappedAction(this.action);
            case 7:
                return LoginViewKt.loginViewWrappedAction(this.action);
            case 8:
                return LoginViewKt.loginViewForwardedAction(this.action);
            case 9:
                return LoginViewKt.loginViewDelegatedAction(this.action);
            case 10:
                return QRCodeViewKt.qrCodeWrappedAction(this.action);
            case 11:
                return QRCodeViewKt.qrCodeForwardedAction(this.action);
            case 12:
                return RegistrationViewKt.registrationWrappedAction(this.action);
            case 13:
                return RegistrationViewKt.registrationForwardedAction(this.action);
            case 14:
                return RegistrationViewKt.registrationDelegatedAction(this.action);
            case 15:
                return SetupViewKt.setupWrappedAction(this.action);
            case 16:
                return SetupViewKt.setupForwardedAction(this.action);
            case 17:
                return TaskDetailViewKt.taskDetailWrappedAction(this.action);
            case 18:
                return TaskRequestViewKt.taskRequestWrappedAction(this.action);
            case 19:
                return TaskRequestViewKt.taskRequestForwardedAction(this.action);
            default:
                return TaskRequestViewKt.taskRequestDelegatedAction(this.action);
        }
    }
}
