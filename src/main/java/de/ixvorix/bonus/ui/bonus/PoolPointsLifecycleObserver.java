/*
 * Forwards each call to k, together with the stored view model and pool type and the received
 * owner and event, to onLifecycleEvent in the bonus detail view when caseIndex is 0 and in the
 * bonuses view otherwise.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;

public final class PoolPointsLifecycleObserver implements androidx.lifecycle.u_2 {
	public final int caseIndex;
	public final PoolType poolType;
	public final PoolPointsViewModel viewModel;

	public PoolPointsLifecycleObserver(PoolPointsViewModel viewModel, PoolType poolType, int caseIndex) {
		this.caseIndex = caseIndex;
		this.viewModel = viewModel;
		this.poolType = poolType;
	}

	@Override
	public final void k(androidx.lifecycle.w_2 owner, androidx.lifecycle.o_2 event) {
		switch (caseIndex) {
			case 0:
                BonusDetailViewKt.onLifecycleEvent(viewModel, poolType, owner, event);
                return;
			default:
				BonusesViewKt.onLifecycleEvent(this.viewModel, this.poolType, owner, event);
				return;
		}
	}
}
