/*
 * Captures fourteen values for the profile image edit sheet and, on every two-argument invoke,
 * passes them, followed by an n_2 and an unboxed Integer, to
 * ProfileImageEditViewKt.profileImageEditSheetContent. There is no kind. The fields are passed on
 * in exactly the constructor's parameter order, so adding or moving a value means changing both
 * places.
 */
package de.ixvorix.bonus.ui.menu;

import M0.a1_2;
import M0.c0_2;
import M0.n_2;

import android.content.Context;

import de.ixvorix.bonus.vms.ProfileImageEditViewModel;

public final class ProfileImageEditContent implements L9.e_2 {
    public final a1_2 avatarState;
    public final L9.a_2 content;
    public final Context context;
    public final a1_2 cropState;
    public final c0_2 errorState;
    public final c0_2 loadingState;
    public final c.f_2 pickCamera;
    public final c.f_2 pickFile;
    public final c.f_2 pickGallery;
    public final a1_2 ratioState;
    public final a1_2 saveState;
    public final c0_2 sizeState;
    public final a1_2 state;
    public final ProfileImageEditViewModel viewModel;

    /**
     * Every value-holder parameter is a c0_2; some are stored in a1_2 fields and others in c0_2
     * fields, and all are passed on without casts. The three c.f_2 launchers fill pickGallery,
     * pickCamera and pickFile in parameter order.
     */
    public ProfileImageEditContent(L9.a_2 function0, c0_2 valueHolder, Context context, ProfileImageEditViewModel profileImageEditViewModel, c0_2 valueHolder2, c.f_2 launcherHandle, c.f_2 launcherHandle2, c.f_2 launcherHandle3, c0_2 valueHolder3, c0_2 valueHolder4, c0_2 valueHolder5, c0_2 valueHolder6, c0_2 valueHolder7, c0_2 valueHolder8) {
        this.content = function0;
        this.state = valueHolder;
        this.context = context;
        this.viewModel = profileImageEditViewModel;
        this.avatarState = valueHolder2;
        this.pickGallery = launcherHandle;
        this.pickCamera = launcherHandle2;
        this.pickFile = launcherHandle3;
        this.cropState = valueHolder3;
        this.saveState = valueHolder4;
        this.sizeState = valueHolder5;
        this.ratioState = valueHolder6;
        this.errorState = valueHolder7;
        this.loadingState = valueHolder8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to n_2 and obj2 is unboxed, so a null obj2 throws NullPointerException
        // before the sheet function runs.
        return ProfileImageEditViewKt.profileImageEditSheetContent(this.content, this.state, this.context, this.viewModel, this.avatarState, this.pickGallery, this.pickCamera, this.pickFile, this.cropState, this.saveState, this.sizeState, this.ratioState, this.errorState, this.loadingState, (n_2) obj, ((Integer) obj2).intValue());
    }
}
