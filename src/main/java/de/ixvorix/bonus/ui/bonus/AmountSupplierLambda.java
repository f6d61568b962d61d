/*
 * Defers a selectAmount call until invoke runs: the stored callback and amount go to
 * BonusDetailViewKt when caseIndex is 0, and to SegmentedButtonKt for any other value, including
 * negatives.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Amount;
import de.ixvorix.bonus.ui.components.SegmentedButtonKt;

public final class AmountSupplierLambda implements L9.a_2 {
	public final int caseIndex;
	public final L9.c_2 callback;
	public final Amount amount;

	public AmountSupplierLambda(L9.c_2 callback, Amount amount, int caseIndex) {
		this.caseIndex = caseIndex;
		this.callback = callback;
		this.amount = amount;
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0:
				return BonusDetailViewKt.selectAmount(this.callback, this.amount);
			default:
				return SegmentedButtonKt.selectAmount(this.callback, this.amount);
		}
	}
}
