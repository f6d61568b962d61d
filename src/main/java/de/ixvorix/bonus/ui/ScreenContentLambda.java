/*
 * Stores up to five captured values and a case number. On each three-argument invoke it casts them
 * to the types one screen-content function needs and calls that function with the invoke arguments
 * appended. Cases 0 to 6 go to notification, assistant, navigation-bar, survey, profile-image,
 * add-members and conversations content, and every other number, including 7, goes to
 * new-conversation content. The general constructor takes the case number, and the five-argument
 * one sets it to 7. Callers must pair each number with values of the matching types, or the casts
 * in invoke throw ClassCastException.
 */
package de.ixvorix.bonus.ui;

import B1.e1_2;

import I0.X1_2;

import M0.a1_2;
import M0.c0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import de.ixvorix.bonus.ui.assistant.AssistantViewKt;
import de.ixvorix.bonus.ui.assistant.AssistantViewModel;
import de.ixvorix.bonus.ui.components.MainNavigationBarKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveySheetViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel;
import de.ixvorix.bonus.ui.menu.ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.messenger.AddMembersViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel;

import i0.H0_2;
import i0.v0_2;

import java.util.Set;

public final class ScreenContentLambda implements L9.f_2 {
    public final int dispatchIndex;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Declared before thirdArg but filled from the fourth constructor argument. The
     * new-conversation constructor stores the bitmap here.
     */
    public final Object fourthArg;
    public final Object thirdArg;
    /**
     * Typed a1_2, yet cases 0, 5 and the default downcast it to c0_2, so instances for those cases
     * need a c0_2 value here.
     */
    public final a1_2 navContext;

    // Always dispatches to the new-conversation screen content.
    public ScreenContentLambda(c.f_2 firstLauncher, c.f_2 secondLauncher, Bitmap bitmap, L9.c_2 callback, c0_2 state) {
        dispatchIndex = 7;
        firstArg = firstLauncher;
        secondArg = secondLauncher;
        fourthArg = bitmap;
        thirdArg = callback;
        navContext = state;
    }

    @Override
    public final Object invoke(Object receiver, Object screen, Object param) {
        switch (this.dispatchIndex) {
            case 0: {
                return ValueNavHostKt.notificationBottomSheet((String) this.firstArg, (Uri) this.secondArg, (L9.c_2) this.thirdArg, (m3.y_2) this.fourthArg, (c0_2) this.navContext, (i0.A_2) receiver, (M0.n_2) screen, (Integer) param);
            }
            case 1: {
                return AssistantViewKt.assistantContent((AssistantViewModel) this.firstArg, (e1_2) this.secondArg, (a1_2) this.thirdArg, (a1_2) this.fourthArg, this.navContext, (k0.c_2) receiver, (M0.n_2) screen, (Integer) param);
            }
            case 2: {
                return MainNavigationBarKt.mainNavigationBarContent((m3.u_2) this.firstArg, (m3.m_2) this.secondArg, (X1_2) this.thirdArg, (a1_2) this.fourthArg, this.navContext, (H0_2) receiver, (M0.n_2) screen, (Integer) param);
            }
            case 3: {
                return SurveySheetViewKt.surveySheetContent((a1_2) this.firstArg, (SurveyViewModel) this.secondArg, (L9.c_2) this.thirdArg, (L9.a_2) this.fourthArg, this.navContext, (v0_2) receiver, (M0.n_2) screen, (Integer) param);
            }
            case 4: {
                return ProfileImageEditViewKt.profileImageEditContent((a1_2) this.firstArg, (Context) this.secondArg, (ProfileImageEditViewModel) this.thirdArg, (L9.a_2) this.fourthArg, this.navContext, (H0_2) receiver, (M0.n_2) screen, (Integer) param);
            }
            case 5: {
                return AddMembersViewKt.addMembersContent((ConversationDetailViewModel) this.firstArg, (Set) this.secondArg, (a1_2) this.thirdArg, (a1_2) this.fourthArg, (c0_2) this.navContext, (v0_2) receiver, (M0.n_2) screen, (Integer) param);
            }
            case 6: {
                return ConversationsViewKt.conversationsContent((ConversationsViewModel) this.firstArg, (a1_2) this.secondArg, (a1_2) this.thirdArg, (a1_2) this.fourthArg, this.navContext, (k0.c_2) receiver, (M0.n_2) screen, (Integer) param);
            }
            default: {
                // Passes fourthArg before thirdArg, so the bitmap comes ahead of the callback, as
                // in the constructor's parameter list.
                return NewConversationViewKt.newConversationContent((c.f_2) this.firstArg, (c.f_2) this.secondArg, (Bitmap) this.fourthArg, (L9.c_2) this.thirdArg, (c0_2) this.navContext, (i0.A_2) receiver, (M0.n_2) screen, (Integer) param);
            }
        }
    }

    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, a1_2 state, int index) {
        dispatchIndex = index;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
        navContext = state;
    }
}
