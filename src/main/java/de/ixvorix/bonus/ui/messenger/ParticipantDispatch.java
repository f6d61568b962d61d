/*
 * Zero-argument action that combines the conversation-detail view model, one participant and a
 * state cell. On invoke it forwards all three to startChatWith or to one of two member-removal
 * handlers, chosen by the ordinal.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.Function0;

import app.runtime.WritableValue;

import de.ixvorix.bonus.models.entities.ConversationParticipantEntity;

public final class ParticipantDispatch implements Function0 {
    public final int ordinal;
    public final ConversationDetailViewModel model;
    public final ConversationParticipantEntity participant;
    public final WritableValue state;

    public ParticipantDispatch(ConversationDetailViewModel model, ConversationParticipantEntity participant, WritableValue state, int ordinal) {
        this.ordinal = ordinal;
        this.model = model;
        this.participant = participant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int ordinal = this.ordinal;
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.startChatWith(model, participant, state);
            // Case 1 and the default both reach a removal handler: removeMemberAndClose for 1,
            // removeMemberOnly for every other ordinal.
            case 1: return ConversationDetailViewKt.removeMemberAndClose(model, participant, state);
            default: return ConversationDetailViewKt.removeMemberOnly(model, participant, state);
        }
    }
}
