/*
 * Carries six different deferred view calls in one class. Each constructor fixes caseIndex and
 * packs its arguments into six shared Object fields plus changedFlags and defaultFlags; invoke
 * casts the fields back and forwards them, with the composer and changed arguments, to the
 * function for that case. Field names do not describe their contents, since the same field holds a
 * pool type in one case and a modifier or string in another. A constructor and its switch case
 * must agree on which field holds each value, or invoke throws ClassCastException.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.models.WikiViewEntry;
import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewKt;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationViewKt;
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewKt;
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewModel;

import java.util.List;

public final class BonusViewComposableLambda implements L9.e_2 {
	/**
	 * Set only by the chosen constructor: 0 detail view, 1 bonus body, 2 downloading image, 3
	 * onboarding explanation, 4 onboarding reset, 5 the k4.k_2.a call.
	 */
	public final int caseIndex;
	/**
	 * Both flag fields are stored as given and passed through unchanged, except in the default
	 * case, which sets the lowest bit of changedFlags.
	 */
	public final int defaultFlags;
	public final Object fifthArg;
	public final int changedFlags;
    public final Object firstArg;
    public final Object callback;
	public final Object thirdArg;
	public final Object fourthArg;
	public final Object sixthArg;
	public final Object secondArg;

	/**
	 * Case 3: the three numbers land in firstArg, thirdArg and fourthArg, the two actions in
	 * sixthArg and secondArg, and items in fifthArg. Here changedFlags and defaultFlags are the
	 * first and fourth parameters, unlike in every other constructor.
	 */
	public BonusViewComposableLambda(int changedFlags, Integer firstNumber, L9.c_2 callback, int defaultFlags, L9.a_2 firstAction, L9.a_2 secondAction, Integer secondNumber, Integer thirdNumber, List items) {
		this.caseIndex = 3;
		this.changedFlags = changedFlags;
		this.firstArg = firstNumber;
		this.callback = callback;
		this.defaultFlags = defaultFlags;
		this.sixthArg = firstAction;
		this.secondArg = secondAction;
		this.thirdArg = secondNumber;
		this.fourthArg = thirdNumber;
		this.fifthArg = items;
	}

	/**
	 * Case 2: content goes to fifthArg and scale to sixthArg, the reverse of their parameter
	 * order, which matches how case 2 reads them back.
	 */
	public BonusViewComposableLambda(a1.r_2 modifier, DownloadingImageViewModel downloadingImageViewModel, String firstText, String secondText, y1.i scale, L9.e_2 content, L9.c_2 listener, int changedFlags, int defaultFlags) {
		this.caseIndex = 2;
		this.firstArg = modifier;
		this.secondArg = downloadingImageViewModel;
		this.thirdArg = firstText;
		this.fourthArg = secondText;
		this.sixthArg = scale;
		this.fifthArg = content;
		this.callback = listener;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	/**
	 * Case 0: the action sits in sixthArg, firstListener in callback and secondListener in
	 * fifthArg, while bonusViewModel and pointsViewModel fill thirdArg and fourthArg.
	 */
	public BonusViewComposableLambda(PoolType poolType, BonusDetailViewModel viewModel, DefaultBonusViewModel bonusViewModel, PoolPointsViewModel pointsViewModel, L9.a_2 action, L9.c_2 firstListener, L9.c_2 secondListener, int changedFlags, int defaultFlags) {
		this.caseIndex = 0;
		this.firstArg = poolType;
		this.secondArg = viewModel;
		this.thirdArg = bonusViewModel;
		this.fourthArg = pointsViewModel;
		this.sixthArg = action;
		this.callback = firstListener;
		this.fifthArg = secondListener;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	/**
	 * Case 1: viewModel and poolType come in swapped relative to the case 0 constructor but land
	 * in the same fields, and bonus takes sixthArg, where case 0 keeps its action.
	 */
	public BonusViewComposableLambda(BonusDetailViewModel viewModel, PoolType poolType, Bonus bonus, DefaultBonusViewModel bonusViewModel, PoolPointsViewModel pointsViewModel, L9.c_2 firstListener, L9.c_2 secondListener, int changedFlags, int defaultFlags) {
		this.caseIndex = 1;
		this.secondArg = viewModel;
		this.firstArg = poolType;
		this.sixthArg = bonus;
		this.thirdArg = bonusViewModel;
		this.fourthArg = pointsViewModel;
		this.callback = firstListener;
		this.fifthArg = secondListener;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	/**
	 * Case 4: the WikiViewEntry is kept in the field named callback, which holds an L9.c_2
	 * listener in every other case.
	 */
	public BonusViewComposableLambda(String firstText, String secondText, String thirdText, String fourthText, WikiViewEntry entry, OnboardingResetViewModel resetViewModel, L9.a_2 action, int changedFlags, int defaultFlags) {
		this.caseIndex = 4;
		this.firstArg = firstText;
		this.secondArg = secondText;
		this.thirdArg = thirdText;
		this.fourthArg = fourthText;
		this.callback = entry;
		this.fifthArg = resetViewModel;
		this.sixthArg = action;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	/**
	 * Case 5: alignment is stored in fourthArg and the two listeners in callback and fifthArg;
	 * this is the only case whose call result is discarded.
	 */
	public BonusViewComposableLambda(k4.l_2 image, String text, a1.r_2 modifier, L9.c_2 firstListener, L9.c_2 secondListener, a1.e_2 alignment, y1.i scale, int changedFlags, int defaultFlags) {
		this.caseIndex = 5;
		this.firstArg = image;
		this.secondArg = text;
		this.thirdArg = modifier;
		this.callback = firstListener;
		this.fifthArg = secondListener;
		this.fourthArg = alignment;
		this.sixthArg = scale;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (caseIndex) {
			case 0:
				// Every case casts changedArg to Integer, so a value of another type throws before
				// the target function runs.
				return BonusDetailViewKt.recomposeDetailView((PoolType) firstArg, (BonusDetailViewModel) secondArg, (DefaultBonusViewModel) thirdArg, (PoolPointsViewModel) fourthArg, (L9.a_2) sixthArg, (L9.c_2) callback, (L9.c_2) fifthArg, changedFlags, defaultFlags, (M0.n_2) composerArg, (Integer) changedArg);
			case 1:
				return BonusDetailViewKt.recomposeBonusBody((BonusDetailViewModel) secondArg, (PoolType) firstArg, (Bonus) sixthArg, (DefaultBonusViewModel) thirdArg, (PoolPointsViewModel) fourthArg, (L9.c_2) callback, (L9.c_2) fifthArg, changedFlags, defaultFlags, (M0.n_2) composerArg, (Integer) changedArg);
			case 2:
				return DownloadingImageViewKt.renderContainer((a1.r_2) firstArg, (DownloadingImageViewModel) secondArg, (String) thirdArg, (String) fourthArg, (y1.i) sixthArg, (L9.e_2) fifthArg, (L9.c_2) callback, changedFlags, defaultFlags, (M0.n_2) composerArg, (Integer) changedArg);
			case 3:
				// The argument order here mirrors the case 3 constructor's parameter order, so
				// firstArg and sixthArg go out as the first number and the first action.
				return OnboardingExplanationViewKt.composeOnboardingExplanation(changedFlags, (Integer) firstArg, (L9.c_2) callback, defaultFlags, (L9.a_2) sixthArg, (L9.a_2) secondArg, (Integer) thirdArg, (Integer) fourthArg, (List) fifthArg, (M0.n_2) composerArg, (Integer) changedArg);
			case 4:
				return OnboardingResetViewKt.invokeOnboardingResetView((String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, (WikiViewEntry) callback, (OnboardingResetViewModel) fifthArg, (L9.a_2) sixthArg, changedFlags, defaultFlags, (M0.n_2) composerArg, (Integer) changedArg);
			default:
				// Unlike the other cases, this one ORs 1 into changedFlags, passes both flags
				// through M0.t_2.I and never uses changedArg. For example, changedFlags 6 is sent
				// as 7.
				k4.k_2.a((k4.l_2) firstArg, (String) secondArg, (a1.r_2) thirdArg, (L9.c_2) callback, (L9.c_2) fifthArg, (a1.e_2) fourthArg, (y1.i) sixthArg, (M0.n_2) composerArg, M0.t_2.I(changedFlags | 1), M0.t_2.I(defaultFlags));
				// Returns the fixed x9.z_2.a instead of the call's result, so this case yields the
				// same object every time.
				return x9.z_2.a;
		}
	}
}
