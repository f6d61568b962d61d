/*
 * Holds a callback and a bonus and, on invoke, passes both to a bonus-selection helper from one of
 * four view files, chosen by caseIndex.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Bonus;

public final class BonusSupplierLambda implements L9.a_2 {
	public final int caseIndex;
	public final L9.c_2 callback;
	public final Bonus bonus;

	public BonusSupplierLambda(L9.c_2 callback, Bonus bonus, int caseIndex) {
		this.caseIndex = caseIndex;
		this.callback = callback;
		this.bonus = bonus;
	}

	@Override
	public final Object invoke() {
		// Indexes 0 to 2 pick the detail, default list and default tile helpers; every other
		// index, not just 3, goes to the favorites helper.
		switch (caseIndex) {
			case 0:
				return BonusDetailViewKt.onBonusClick(this.callback, this.bonus);
			case 1:
				return DefaultBonusListViewKt.invokeWithBonus(this.callback, this.bonus);
			case 2:
				return DefaultBonusTileKt.selectBonus(this.callback, this.bonus);
			default:
				return FavoriteBonusesViewKt.navigateToBonusDetail(this.callback, this.bonus);
		}
	}
}
