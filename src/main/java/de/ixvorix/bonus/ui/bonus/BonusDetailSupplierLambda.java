/*
 * Binds a BonusDetailViewModel to one of six no-argument handlers in BonusDetailViewKt, picked by
 * caseIndex each time invoke runs.
 */
package de.ixvorix.bonus.ui.bonus;

public final class BonusDetailSupplierLambda implements L9.a_2 {
	public final int caseIndex;
	public final BonusDetailViewModel viewModel;

	public BonusDetailSupplierLambda(BonusDetailViewModel viewModel, int caseIndex) {
		this.caseIndex = caseIndex;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		// Indexes 0 through 4 map to dismiss, confirm, cancel, retry and back; any other value,
		// including negatives, falls through to onCloseClick.
		switch (caseIndex) {
			case 0:
				return BonusDetailViewKt.onDismissRequest(this.viewModel);
			case 1:
				return BonusDetailViewKt.onConfirmClick(this.viewModel);
			case 2:
				return BonusDetailViewKt.onCancelClick(this.viewModel);
			case 3:
				return BonusDetailViewKt.onRetryClick(this.viewModel);
			case 4:
				return BonusDetailViewKt.onBackClick(this.viewModel);
			default:
				return BonusDetailViewKt.onCloseClick(this.viewModel);
		}
	}
}
