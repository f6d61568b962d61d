/*
 * Binds one string to one of seventeen functions spread across the bonus, component, help, menu
 * and onboarding views, and forwards it with the composer and changed arguments when invoked. The
 * caseIndex given to the constructor fixes which function every later invoke reaches.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.components.AlertDialogKt;
import de.ixvorix.bonus.ui.components.PillTextInputKt;
import de.ixvorix.bonus.ui.help.WikiFolderViewKt;
import de.ixvorix.bonus.ui.menu.WebViewKt;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewKt;

public final class StringSlotComposableLambda implements L9.e_2 {
	public final int caseIndex;
	public final String text;

	public StringSlotComposableLambda(String text, int caseIndex) {
		this.caseIndex = caseIndex;
		this.text = text;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int index = this.caseIndex;
        M0.n_2 composer = (M0.n_2) composerArg;
        // Both casts run before the switch, so a non-Integer or null changedArg fails whatever
        // caseIndex is.
        int changed = ((Integer) changedArg).intValue();
		switch (index) {
			// Indexes 0 to 15 are mapped explicitly; 16 and every other value, including
			// negatives, reach renderEmailError.
			case 0:
				return BonusDetailViewKt.textSlot(this.text, composer, changed);
			case 1:
				return BonusRedeemViewKt.redeemErrorDefaultText(this.text, composer, changed);
			case 2:
				return CompanyBenefitsListViewKt.renderHeadlineText(this.text, composer, changed);
			case 3:
				return BonusesFilterCategoryViewKt.TitleText(this.text, composer, changed);
			case 4:
				return TileListViewKt.HeadlineText(this.text, composer, changed);
			case 5:
				// Cases 5 and 6 both target AlertDialogKt, 10 and 11 OnboardingContainerViewKt,
				// and 13 to 15 RegistrationViewKt, so a swapped index sends the text to the
				// sibling function with no error.
				return AlertDialogKt.renderTitleText(this.text, composer, changed);
			case 6:
				return AlertDialogKt.renderMessageText(this.text, composer, changed);
			case 7:
				return PillTextInputKt.renderText(this.text, composer, changed);
			case 8:
				return WikiFolderViewKt.titleText(this.text, composer, changed);
			case 9:
				return WebViewKt.ValueText(this.text, composer, changed);
			case 10:
				return OnboardingContainerViewKt.titleText(this.text, composer, changed);
			case 11:
				return OnboardingContainerViewKt.subtitleText(this.text, composer, changed);
			case 12:
				return CompanyIdViewKt.showCompanyIdError(this.text, composer, changed);
			case 13:
				return RegistrationViewKt.renderRegistrationCodeText(this.text, composer, changed);
			case 14:
				return RegistrationViewKt.renderPasswordLabel(this.text, composer, changed);
			case 15:
				return RegistrationViewKt.renderPasswordText(this.text, composer, changed);
			default:
				return RegistrationViewKt.renderEmailError(this.text, composer, changed);
		}
	}
}
