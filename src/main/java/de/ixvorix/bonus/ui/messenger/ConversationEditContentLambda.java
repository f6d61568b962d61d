/*
 * Carries the captured input of the conversation-edit screen into a composable content slot. That
 * input is a content callback, a flag, the view model, a title, two launcher handles and five
 * state cells. On invoke it passes all of it, plus the composer and flags, to
 * buildConversationEditContent in one call.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.ComposeFunction2;
import functions.Function0;

import app.runtime.Composer;
import app.runtime.ValueHolder;
import app.runtime.WritableValue;

import launcher.LauncherHandle;

public final class ConversationEditContentLambda implements ComposeFunction2 {
    public final Function0 content;
    public final boolean flag;
    public final ConversationEditViewModel model;
    public final ValueHolder state1;
    public final WritableValue state2;
    public final String title;
    public final ValueHolder state3;
    public final ValueHolder state4;
    public final LauncherHandle onSave;
    public final LauncherHandle onCancel;
    public final ValueHolder state5;

    /**
     * Four of the state cells arrive as WritableValue but are kept as ValueHolder. The eleven
     * arguments must follow the builder's parameter order, since several share a type.
     */
    public ConversationEditContentLambda(Function0 content, boolean flag, ConversationEditViewModel model, WritableValue state1, WritableValue state2, String title, WritableValue state3, WritableValue state4, LauncherHandle onSave, LauncherHandle onCancel, WritableValue state5) {
        this.content = content;
        this.flag = flag;
        this.model = model;
        this.state1 = state1;
        this.state2 = state2;
        this.title = title;
        this.state3 = state3;
        this.state4 = state4;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.state5 = state5;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        return ConversationEditViewKt.buildConversationEditContent(content, flag, model, state1, state2, title, state3, state4, onSave, onCancel, state5, (Composer) composerObject, (Integer) flagsObject);
    }
}
