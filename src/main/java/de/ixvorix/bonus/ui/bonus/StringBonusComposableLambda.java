/*
 * Binds a string to one of two content functions, the detail view's text item or the redeem view's
 * bottom sheet, and forwards it with the scope, composer and changed arguments when invoked.
 */
package de.ixvorix.bonus.ui.bonus;

import i0.A_2;

public final class StringBonusComposableLambda implements L9.f_2 {
	public final int caseIndex;
	public final String text;

	public StringBonusComposableLambda(String text, int caseIndex) {
		this.caseIndex = caseIndex;
		this.text = text;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		int index = this.caseIndex;
        A_2 scope = (A_2) scopeArg;
        M0.n_2 composer = (M0.n_2) composerArg;
        // These casts run before the switch, so a wrong argument type or a null changedArg fails
        // in either case, even though the default branch repeats the same casts.
        int changed = ((Integer) changedArg).intValue();
		switch (index) {
			case 0:
				return BonusDetailViewKt.textItemContent(this.text, scope, composer, changed);
			default:
				return BonusRedeemViewKt.bottomSheetContent(this.text, (A_2) scopeArg, (M0.n_2) composerArg, ((Integer) changedArg).intValue());
		}
	}
}
