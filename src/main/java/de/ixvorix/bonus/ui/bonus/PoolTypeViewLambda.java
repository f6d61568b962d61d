/*
 * Passes the stored owner, view model and pool type, with the M0.J_2 argument, to
 * registerLifecycleObserver in the detail view when caseIndex is 0 and in the bonuses view
 * otherwise, and returns that function's result.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;

public final class PoolTypeViewLambda implements L9.c_2 {
	public final int caseIndex;
	public final androidx.lifecycle.w_2 owner;
	public final PoolType poolType;
	public final PoolPointsViewModel viewModel;

	public PoolTypeViewLambda(androidx.lifecycle.w_2 owner, PoolPointsViewModel viewModel, PoolType poolType, int caseIndex) {
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.viewModel = viewModel;
		this.poolType = poolType;
	}

	@Override
	public final Object invoke(Object scopeArg) {
		switch (caseIndex) {
			case 0:
				// The argument must be an M0.J_2, or the cast throws ClassCastException before
				// either function runs.
				return BonusDetailViewKt.registerLifecycleObserver(owner, viewModel, poolType, (M0.J_2) scopeArg);
			default:
				return BonusesViewKt.registerLifecycleObserver(this.owner, this.viewModel, this.poolType, (M0.J_2) scopeArg);
		}
	}
}
