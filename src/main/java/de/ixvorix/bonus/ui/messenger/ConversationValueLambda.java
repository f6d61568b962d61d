/*
 * Composable callback that holds one untyped value and an ordinal. invoke casts the value to the
 * type its target needs (participant entity, writable cell, value holder or string) and renders
 * the matching piece of the detail, edit or new-conversation screen.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.ComposeFunction2;

import app.runtime.Composer;
import app.runtime.ValueHolder;
import app.runtime.WritableValue;

import de.ixvorix.bonus.models.entities.ConversationParticipantEntity;

public final class ConversationValueLambda implements ComposeFunction2 {
    public final int ordinal;
    /**
     * Its runtime type must suit the ordinal, for example a String for ordinal 3. A mismatch
     * throws ClassCastException only when invoked, not at construction.
     */
    public final Object value;

    public ConversationValueLambda(int ordinal, Object value) {
        this.ordinal = ordinal;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        final int ordinal = this.ordinal;
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.participantTitle((ConversationParticipantEntity) value, (Composer) composerObject, (Integer) flagsObject);
            case 1: return ConversationDetailViewKt.leaveConfirmation((WritableValue) value, (Composer) composerObject, (Integer) flagsObject);
            case 2: return ConversationEditViewKt.buildHeaderAvatarRow((ValueHolder) value, (Composer) composerObject, (Integer) flagsObject);
            default: return NewConversationViewKt.renderLabel((String) value, (Composer) composerObject, (Integer) flagsObject);
        }
    }
}
