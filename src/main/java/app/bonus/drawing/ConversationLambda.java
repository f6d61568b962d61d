/*
 * Packs the arguments of one of three conversation UI calls into shared Object slots and replays
 * that call when invoked with a composer and an int. The constructor chosen fixes kind, which
 * decides how invoke casts the five slots back. Kind 0 forwards to EffectHelpers.actionSurface,
 * kind 1 to ConversationDetailViewKt.participantContent, and kind 2 to
 * ConversationViewKt.conversationContent. Slot names do not match their contents in every kind, so
 * the casts in invoke, not the field names, tell what each slot holds.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.models.entities.ConversationEntity;
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationLambda implements Function2 {
    public final int kind;
    public final boolean isSelected;

    public final Object entity;
    public final Object viewModel;
    public final Object participant;
    public final Object list;
    public final Object state;

    /**
     * Sets kind 1. The slots are crossed: the participant entity goes into viewModel, the second
     * state into participant, and the detail view model into list, matching the casts in case 1.
     */
    public ConversationLambda(M0.c0_2 writableValue, M0.c0_2 writableValue2, M0.c0_2 writableValue3, ConversationParticipantEntity conversationParticipantEntity, ConversationDetailViewModel conversationDetailViewModel, boolean z) {
        this.kind = 1;
        this.entity = writableValue;
        this.viewModel = conversationParticipantEntity;
        this.participant = writableValue2;
        this.list = conversationDetailViewModel;
        this.state = writableValue3;
        this.isSelected = z;
    }

    /**
     * Sets kind 0. The function goes to entity, the modifier to viewModel, the shape to
     * participant, the Participants value to list and the renderer to state.
     */
    public ConversationLambda(Function0 function0, a1.r_2 composeModifier, boolean z, h1.U_2 composeShape, Participants other, Function2 composeFunction2, int i) {
        this.kind = 0;
        this.entity = function0;
        this.viewModel = composeModifier;
        this.isSelected = z;
        this.participant = composeShape;
        this.list = other;
        this.state = composeFunction2;
    }

    @Override
    public final Object invoke(Object nextLambda, Object go) {
        switch (this.kind) {
            case 0:
                Function0 task = (Function0) this.entity;
                a1.r_2 template1 = (a1.r_2) this.viewModel;
                h1.U_2 shape = (h1.U_2) this.participant;
                Participants content = (Participants) this.list;
                Function2 renderer = (Function2) this.state;
                ((Number) go).intValue();
                // Here go is read, but a fixed value built by M0.t_2.I is passed in its place, and
                // the result is always Unit.
                EffectHelpers.actionSurface(M0.t_2.I(1572865), content, task, renderer, (M0.n_2) nextLambda, template1, shape, this.isSelected);
                return Unit.INSTANCE;
            case 1:
                M0.c0_2 editedTextState = (M0.c0_2) this.entity;
                ConversationParticipantEntity participant = (ConversationParticipantEntity) this.viewModel;
                M0.c0_2 participantState = (M0.c0_2) this.participant;
                ConversationDetailViewModel viewModel = (ConversationDetailViewModel) this.list;
                M0.c0_2 isMenuVisibleState = (M0.c0_2) this.state;
                return ConversationDetailViewKt.participantContent(editedTextState, participant, participantState, viewModel, this.isSelected, isMenuVisibleState, (M0.n_2) nextLambda, ((Number) go).intValue());
            // Reached only by kind 2, since the constructors set no other value.
            default:
                ConversationEntity conversation = (ConversationEntity) this.entity;
                Function1 onConversationClick = (Function1) this.viewModel;
                ConversationViewModel vm = (ConversationViewModel) this.participant;
                List participants = (List) this.list;
                M0.a1_2 isAddDialogOpen = (M0.a1_2) this.state;
                return ConversationViewKt.conversationContent(conversation, onConversationClick, vm, participants, isAddDialogOpen, this.isSelected, (M0.n_2) nextLambda, ((Number) go).intValue());
        }
    }

    public ConversationLambda(ConversationEntity entity, Function1 other, ConversationViewModel second, List third, M0.a1_2 fourth, boolean fifth) {
        this.kind = 2;
        this.entity = entity;
        this.viewModel = other;
        this.participant = second;
        this.list = third;
        this.state = fourth;
        this.isSelected = fifth;
    }
}
