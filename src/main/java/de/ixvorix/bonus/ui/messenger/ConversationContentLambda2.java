/*
 * Captures the full input of the conversation-detail body so it can be passed as a composable
 * content slot. That input is the flags, participant list, title, callbacks, view model,
 * conversation entity, Android context, date, mute option and several state cells. Invoking it
 * casts the composer and boxed flags, then hands every captured value, in constructor order, to
 * the single conversationBody function. Nothing is read or changed here; the class only carries
 * the values to that call.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.ComposeFunction2;
import functions.Function0;
import functions.Function1;

import app.runtime.Composer;
import app.runtime.ValueHolder;
import app.runtime.WritableValue;

import de.ixvorix.bonus.models.entities.ConversationEntity;

import android.content.Context;

import java.util.Date;
import java.util.List;

public final class ConversationContentLambda2 implements ComposeFunction2 {
    public final boolean isGroup;
    public final Function0 content;
    public final List participants;
    public final boolean canEdit;
    public final boolean isLoading;
    public final String title;
    public final Function1 onSelect;
    public final ConversationDetailViewModel model;
    public final ConversationEntity conversation;
    public final WritableValue state;
    public final Context context;
    public final Date date;
    public final MuteOption muteOption;
    public final WritableValue state2;
    /**
     * Only this cell is kept through the read-only ValueHolder type; the other five are held as
     * WritableValue.
     */
    public final ValueHolder listState;
    public final WritableValue state3;
    public final WritableValue state4;
    public final WritableValue state5;
    public final WritableValue state6;

    /**
     * listState arrives as a WritableValue but is stored in a ValueHolder field. The argument
     * order must match conversationBody's parameters exactly, because several neighbours share a
     * type and a swap would still compile.
     */
    public ConversationContentLambda2(boolean isGroup, Function0 content, List participants, boolean canEdit, boolean isLoading, String title, Function1 onSelect, ConversationDetailViewModel model, ConversationEntity conversation, WritableValue state, Context context, Date date, MuteOption muteOption, WritableValue state2, WritableValue listState, WritableValue state3, WritableValue state4, WritableValue state5, WritableValue state6) {
        this.isGroup = isGroup;
        this.content = content;
        this.participants = participants;
        this.canEdit = canEdit;
        this.isLoading = isLoading;
        this.title = title;
        this.onSelect = onSelect;
        this.model = model;
        this.conversation = conversation;
        this.state = state;
        this.context = context;
        this.date = date;
        this.muteOption = muteOption;
        this.state2 = state2;
        this.listState = listState;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        return ConversationDetailViewKt.conversationBody(isGroup, content, participants, canEdit, isLoading, title, onSelect, model, conversation, state, context, date, muteOption, state2, listState, state3, state4, state5, state6, (Composer) composerObject, (Integer) flagsObject);
    }
}
