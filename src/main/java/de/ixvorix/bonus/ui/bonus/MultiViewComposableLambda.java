/*
 * Packs the arguments of five different view-content calls into seven Object fields and forwards
 * them, with the composer and changed arguments, to the function selected by caseIndex. Field
 * names such as onSuccess or linkViewModel fit only some cases: case 2 reads them as a1_2 states
 * and the default case as c.f_2 values. Each constructor must place values in the fields the
 * matching switch case reads, or invoke throws ClassCastException.
 */
package de.ixvorix.bonus.ui.bonus;

import M0.a1_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewKt;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewKt;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel;
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt;
import de.ixvorix.bonus.vms.PointsRequestState;

import i0.v0_2;

public final class MultiViewComposableLambda implements L9.e_2 {
	public final int caseIndex;
	public final Object stateHolder;
	public final Object onSuccess;
	public final Object content;
	public final Object linkViewModel;
	public final Object onFailure;
    public final Object viewModel;
    public final Object callback;

	/**
	 * Always builds case 3: contentPadding goes to stateHolder, onResult to onFailure, the two
	 * a1_2 states to linkViewModel and onSuccess, and intState to callback.
	 */
	public MultiViewComposableLambda(v0_2 contentPadding, QRCodeViewModel qrCodeViewModel, UniversalLinkViewModel universalLinkViewModel, L9.c_2 onResult, a1_2 firstState, a1_2 secondState, M0.b0_2 intState) {
		this.caseIndex = 3;
		this.stateHolder = contentPadding;
		this.viewModel = qrCodeViewModel;
		this.content = universalLinkViewModel;
		this.onFailure = onResult;
		this.linkViewModel = firstState;
		this.onSuccess = secondState;
		this.callback = intState;
	}

	/**
	 * The listener, taken as the second argument, is stored in onFailure and the M0.c0_2 state in
	 * viewModel, which matches what case 1 reads; the caller supplies caseIndex.
	 */
	public MultiViewComposableLambda(Object firstArg, L9.c_2 listener, M0.c0_2 state, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int caseIndex) {
		this.caseIndex = caseIndex;
		this.stateHolder = firstArg;
		this.onFailure = listener;
		this.viewModel = state;
		this.content = secondArg;
		this.linkViewModel = thirdArg;
		this.onSuccess = fourthArg;
		this.callback = fifthArg;
	}

	/**
	 * Arguments go in turn to stateHolder, viewModel, content, linkViewModel, onSuccess, onFailure
	 * and callback, and the caller supplies caseIndex. For case 0, the sixth and seventh arguments
	 * must be the two listeners.
	 */
	public MultiViewComposableLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, Object seventhArg, int caseIndex) {
		this.caseIndex = caseIndex;
		this.stateHolder = firstArg;
		this.viewModel = secondArg;
		this.content = thirdArg;
		this.linkViewModel = fourthArg;
		this.onSuccess = fifthArg;
		this.onFailure = sixthArg;
		this.callback = seventhArg;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (caseIndex) {
			case 0:
				// Case 0 reads stateHolder as the detail view model and the field named viewModel
				// as the pool type.
				return BonusDetailViewKt.detailContent((BonusDetailViewModel) stateHolder, (PoolType) viewModel, (PoolPointsViewModel) content, (L9.a_2) linkViewModel, (DefaultBonusViewModel) onSuccess, (L9.c_2) onFailure, (L9.c_2) callback, (M0.n_2) composerArg, (Integer) changedArg);
			case 1:
				return NewConversationViewKt.newConversationContent((String) stateHolder, (L9.c_2) onFailure, (M0.c0_2) viewModel, (Bitmap) content, (c.f_2) linkViewModel, (c.f_2) onSuccess, (L9.c_2) callback, (M0.n_2) composerArg, (Integer) changedArg);
			case 2:
				return CompanyIdViewKt.companyIdContent((CompanyIdViewModel) stateHolder, (L9.c_2) onFailure, (a1_2) viewModel, (a1_2) content, (a1_2) linkViewModel, (a1_2) onSuccess, (a1_2) callback, (M0.n_2) composerArg, (Integer) changedArg);
			case 3:
				return QRCodeViewKt.QrCodeScreenContent((v0_2) stateHolder, (QRCodeViewModel) viewModel, (UniversalLinkViewModel) content, (L9.c_2) onFailure, (a1_2) linkViewModel, (a1_2) onSuccess, (M0.b0_2) callback, (M0.n_2) composerArg, (Integer) changedArg);
			default:
				// Any caseIndex other than 0 to 3 lands here, casting stateHolder to
				// PointsRequestState and four fields to c.f_2. A wrong caseIndex given to a
				// generic constructor shows up only here, as a ClassCastException.
				return TaskRequestViewKt.attachmentSection((PointsRequestState) stateHolder, (Context) viewModel, (c.f_2) content, (Uri) linkViewModel, (c.f_2) onSuccess, (c.f_2) onFailure, (c.f_2) callback, (M0.n_2) composerArg, (Integer) changedArg);
		}
	}
}
