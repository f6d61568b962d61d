/*
 * Zero-argument action that binds one conversation participant to a state cell. invoke passes both
 * to one of three detail-screen handlers picked by the ordinal; none of them receives the view
 * model.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.Function0;

import app.runtime.WritableValue;

import de.ixvorix.bonus.models.entities.ConversationParticipantEntity;

public final class ParticipantActionDispatch implements Function0 {
    public final int ordinal;
    public final ConversationParticipantEntity participant;
    public final WritableValue state;

    public ParticipantActionDispatch(ConversationParticipantEntity participant, WritableValue state, int ordinal) {
        this.ordinal = ordinal;
        this.participant = participant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int ordinal = this.ordinal;
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.selectParticipant(participant, state);
            case 1: return ConversationDetailViewKt.selectParticipantForAction(participant, state);
            // Ordinal 2, and anything outside 0 to 1, calls setAvatarUrlState with the same
            // participant.
            default: return ConversationDetailViewKt.setAvatarUrlState(participant, state);
        }
    }
}
