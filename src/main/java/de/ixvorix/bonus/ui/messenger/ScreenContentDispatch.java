/*
 * Composable callback whose generic fields are reused by three screens, each reading them as
 * different types. The ordinal tells invoke how to cast value, list and state before rendering the
 * edit scaffold, the PDF sheet or the contact list.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.ComposeFunction2;
import functions.Function0;
import functions.Function1;

import app.runtime.Composer;
import app.runtime.ValueHolder;
import app.runtime.WritableValue;

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity;

import java.util.List;

public final class ScreenContentDispatch implements ComposeFunction2 {
    public final int ordinal;
    public final Object value;
    public final boolean flag;
    public final Object list;
    public final Object state;

    /**
     * Contact-list constructor that hard-codes ordinal 2. It stores the filtered list in value,
     * the device contacts in list and the selection callback in state.
     */
    public ScreenContentDispatch(List filtered, List deviceContacts, Function1 onContactSelected, boolean isLoading) {
        this.ordinal = 2;
        this.value = filtered;
        this.list = deviceContacts;
        this.state = onContactSelected;
        this.flag = isLoading;
    }

    /**
     * General constructor for ordinals 0 and 1. state is typed ValueHolder here, yet ordinal 1
     * later casts it to WritableValue, so the object passed must be both.
     */
    public ScreenContentDispatch(Object value, boolean flag, Object list, ValueHolder state, int ordinal) {
        this.ordinal = ordinal;
        this.value = value;
        this.flag = flag;
        this.list = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        final int ordinal = this.ordinal;
        switch (ordinal) {
            case 0: return ConversationEditViewKt.buildScaffoldContent((Function0) value, flag, (ConversationEditViewModel) list, (ValueHolder) state, (Composer) composerObject, (Integer) flagsObject);
            case 1: return ConversationViewKt.pdfSheet((ConversationAttachmentEntity) value, flag, (String) list, (WritableValue) state, (Composer) composerObject, (Integer) flagsObject);
            default: return NewConversationViewKt.renderContactList((List) value, (List) list, (Function1) state, flag, (Composer) composerObject, (Integer) flagsObject);
        }
    }
}
