/*
 * Captures a view model and several state values for one of five screen-content functions, picked
 * by kind, and forwards them from a two-argument invoke together with the call's arguments. Each
 * of the five constructors fixes one kind, 0 through 4, and spreads its parameters over fields
 * whose types change per kind; invoke casts them back, so a constructor and its branch must agree
 * on which field holds what.
 */
package de.ixvorix.bonus.ui.assistant;

import B1.e1_2;

import M0.a1_2;
import M0.c0_2;

import de.ixvorix.bonus.ui.dashboard.surveys.SurveySheetViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel;
import de.ixvorix.bonus.ui.messenger.AddMembersViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel;
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewKt;
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetViewModel;

import java.util.Set;

public final class ViewComposableLambda implements L9.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The only field with a fixed type; every branch passes it through uncast.
     */
    public final a1_2 stateHolder;
    public final Object fifth;

    /**
     * Kind 2: onBack goes to first and the selection set to fourth, matching the addMembersContent
     * call.
     */
    public ViewComposableLambda(L9.a_2 onBack, ConversationDetailViewModel model, c0_2 third, Set selected, c0_2 state, c0_2 fifth) {
        this.kind = 2;
        this.first = onBack;
        this.second = model;
        this.third = third;
        this.fourth = selected;
        this.stateHolder = state;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes first, second, stateHolder, fifth, third, fourth in that order,
                // the same sequence its constructor takes its parameters in.
                return AssistantViewKt.assistantContent((AssistantViewModel) this.first, (e1_2) this.second, this.stateHolder, (a1_2) this.fifth, (a1_2) this.third, (a1_2) this.fourth, (M0.n_2) obj, ((Integer) obj2).intValue());
            case 1:
                // Kind 1 passes second last, just as its constructor takes that state last.
                return SurveySheetViewKt.surveySheetContent((SurveyViewModel) this.first, this.stateHolder, (a1_2) this.fifth, (a1_2) this.third, (a1_2) this.fourth, (a1_2) this.second, (M0.n_2) obj, ((Integer) obj2).intValue());
            case 2:
                return AddMembersViewKt.addMembersContent((L9.a_2) this.first, (ConversationDetailViewModel) this.second, (c0_2) this.third, (Set) this.fourth, this.stateHolder, (a1_2) this.fifth, (M0.n_2) obj, ((Integer) obj2).intValue());
            case 3:
                return NewConversationViewKt.newConversationContent((String) this.first, (NewConversationViewModel) this.second, (L9.a_2) this.fourth, this.stateHolder, (a1_2) this.fifth, (a1_2) this.third, (M0.n_2) obj, ((Integer) obj2).intValue());
            default:
                // Reached for kind 4, the only kind outside 0 to 3 any constructor sets; fifth
                // holds the view model here, while first, third and fourth hold strings.
                return OnboardingResetViewKt.onboardingResetContent((String) this.first, (f1.k_2) this.second, (OnboardingResetViewModel) this.fifth, (String) this.third, this.stateHolder, (String) this.fourth, (M0.n_2) obj, ((Integer) obj2).intValue());
        }
    }

    public ViewComposableLambda(AssistantViewModel model, e1_2 second, c0_2 state, c0_2 fifth, c0_2 third, c0_2 fourth) {
        this.kind = 0;
        this.first = model;
        this.second = second;
        this.stateHolder = state;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    public ViewComposableLambda(SurveyViewModel model, c0_2 state, c0_2 fifth, c0_2 third, c0_2 fourth, c0_2 second) {
        this.kind = 1;
        this.first = model;
        this.stateHolder = state;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Unlike the other kinds, kind 3 keeps its action in fourth.
     */
    public ViewComposableLambda(String text, NewConversationViewModel model, L9.a_2 action, a1_2 state, a1_2 fifth, a1_2 third) {
        this.kind = 3;
        this.first = text;
        this.second = model;
        this.fourth = action;
        this.stateHolder = state;
        this.fifth = fifth;
        this.third = third;
    }

    public ViewComposableLambda(String text, f1.k_2 second, OnboardingResetViewModel model, String third, c0_2 state, String fourth) {
        this.kind = 4;
        this.first = text;
        this.second = second;
        this.fifth = model;
        this.third = third;
        this.stateHolder = state;
        this.fourth = fourth;
    }
}
