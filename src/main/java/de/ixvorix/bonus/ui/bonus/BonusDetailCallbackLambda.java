/*
 * Routes one incoming value to a BonusDetailViewKt handler bound to the stored view model, chosen
 * by caseIndex.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Amount;

public final class BonusDetailCallbackLambda implements L9.c_2 {
	public final int caseIndex;
	public final BonusDetailViewModel viewModel;

	public BonusDetailCallbackLambda(BonusDetailViewModel viewModel, int caseIndex) {
		this.caseIndex = caseIndex;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object value) {
		// Case 0 casts the value to String and any other index casts it to Amount, so a value of
		// the wrong type throws ClassCastException.
		switch (this.caseIndex) {
			case 0:
				return BonusDetailViewKt.onTextChanged(this.viewModel, (String) value);
			default:
				return BonusDetailViewKt.onAmountSelected(this.viewModel, (Amount) value);
		}
	}
}
