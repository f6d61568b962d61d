/*
 * Binds one f1.k_2 state to one of thirteen handlers in the bonus detail, registration success,
 * company ID, login, registration and reset password views, and passes it on with the single
 * invoke argument. Each handler takes either an M0.J_2 or an r0.J_2 argument, and caseIndex
 * decides which cast is applied.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewKt;

public final class ViewStateCallbackLambda implements L9.c_2 {
	public final int caseIndex;
	public final f1.k_2 state;

	public ViewStateCallbackLambda(f1.k_2 state, int caseIndex) {
		this.caseIndex = caseIndex;
		this.state = state;
	}

	@Override
	public final Object invoke(Object scopeArg) {
		// Cases 0, 2, 3, 7, 8 and the default cast to M0.J_2, while 1, 4, 5, 6, 9, 10 and 11 cast
		// to r0.J_2. Passing the other type for an index throws ClassCastException.
		switch (caseIndex) {
			case 0:
				return BonusDetailViewKt.clearFocusOnDispose(this.state, (M0.J_2) scopeArg);
			case 1:
				return BonusDetailViewKt.clearFocusOnKeyboardAction(this.state, (r0.J_2) scopeArg);
			case 2:
				return RegistrationSuccessViewKt.createFocusClearEffect(this.state, (M0.J_2) scopeArg);
			case 3:
				return CompanyIdViewKt.clearFocusOnDispose(this.state, (M0.J_2) scopeArg);
			case 4:
				return CompanyIdViewKt.clearFocusOnKeyboardAction(this.state, (r0.J_2) scopeArg);
			case 5:
				return LoginViewKt.clearFocusOnEmailAction(this.state, (r0.J_2) scopeArg);
			case 6:
				return LoginViewKt.clearFocusOnPasswordAction(this.state, (r0.J_2) scopeArg);
			case 7:
				return LoginViewKt.createFocusDisposable(this.state, (M0.J_2) scopeArg);
			case 8:
				return RegistrationViewKt.onDisposeClearFocus(this.state, (M0.J_2) scopeArg);
			case 9:
				return RegistrationViewKt.onRegistrationCodeImeDone(this.state, (r0.J_2) scopeArg);
			case 10:
				return RegistrationViewKt.onPasswordImeDone(this.state, (r0.J_2) scopeArg);
			case 11:
				return RegistrationViewKt.onEmailImeDone(this.state, (r0.J_2) scopeArg);
			// Reached by 12 and any other unlisted value, including negatives.
			default:
				return ResetPasswordViewKt.createFocusDisposable(this.state, (M0.J_2) scopeArg);
		}
	}
}
