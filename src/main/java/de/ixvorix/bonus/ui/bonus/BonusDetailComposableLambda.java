/*
 * Captures a detail view model, pool type, bonus, points view model, two callbacks and two state
 * objects. It forwards them, with the per-call scope, composer and changed arguments, to
 * BonusDetailViewKt.detailListItem.
 */
package de.ixvorix.bonus.ui.bonus;

import M0.a1_2;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.dashboard.enums.PoolType;

import i0.A_2;

public final class BonusDetailComposableLambda implements L9.f_2 {
	public final PoolType poolType;
	public final PoolPointsViewModel pointsViewModel;
	public final L9.c_2 onClick;
	public final L9.c_2 onDismiss;
	public final a1_2 modifier;
	public final a1_2 scope;
	public final Bonus bonus;
	public final BonusDetailViewModel viewModel;

	/**
	 * firstState is stored in scope and secondState in modifier, so field names differ from
	 * parameter names; detailListItem receives scope before viewModel and modifier after
	 * onDismiss.
	 */
	public BonusDetailComposableLambda(M0.c0_2 firstState, BonusDetailViewModel viewModel, PoolType poolType, Bonus bonus, PoolPointsViewModel pointsViewModel, L9.c_2 onClick, L9.c_2 onDismiss, M0.c0_2 secondState) {
		this.scope = firstState;
		this.viewModel = viewModel;
		this.poolType = poolType;
		this.bonus = bonus;
		this.pointsViewModel = pointsViewModel;
		this.onClick = onClick;
		this.onDismiss = onDismiss;
		this.modifier = secondState;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        A_2 itemScope = (A_2) scopeArg;
        M0.n_2 composer = (M0.n_2) composerArg;
        // changedArg must be a non-null Integer, or the unboxing throws before detailListItem
        // runs.
        int changed = ((Integer) changedArg).intValue();
		return BonusDetailViewKt.detailListItem(scope, viewModel, poolType, bonus, pointsViewModel, onClick, onDismiss, modifier, itemScope, composer, changed);
	}
}
