/*
 * Captures every value the conversation screen body needs and, when invoked as a two-argument
 * composable lambda, forwards them unchanged to ConversationViewKt.conversationContent together
 * with the Composer and the changed-flags integer. All fields are final and set once in the
 * constructor, so each invocation passes the same captured references. The lists, map and state
 * holders are stored by reference, so changes made to them elsewhere are visible here.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.a1_2;
import M0.b0_2;
import M0.c0_2;

import android.content.Context;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.models.entities.ConversationEntity;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationContentLambda implements Function2 {
    public final ConversationEntity conversation;
    public final Function1 callback;
    public final ConversationViewModel viewModel;
    public final List messages;
    /**
     * The constructor receives a c0_2 for this a1_2 field, which compiles only because a c0_2 can
     * be stored as an a1_2. The same holds for menuState, dialogState, sheetState, muteState,
     * leaveState, deleteState and errorState.
     */
    public final a1_2 inputState;
    public final boolean isGroup;
    public final Function0 onBack;
    public final boolean isMuted;
    public final c.f_2 cameraLauncher;
    public final c.f_2 galleryLauncher;
    public final c.f_2 fileLauncher;
    public final X9.B_2 scope;
    public final k0.y_2 listState;
    public final List members;
    public final Context context;
    public final Map usersById;
    public final a1_2 menuState;
    public final a1_2 dialogState;
    public final b0_2 selectedIndex;
    public final c0_2 replyState;
    public final c0_2 editState;
    public final c0_2 previewState;
    public final b0_2 scrollIndex;
    public final a1_2 sheetState;
    public final a1_2 muteState;
    public final a1_2 leaveState;
    public final a1_2 deleteState;
    public final a1_2 errorState;

    /**
     * Each parameter goes into the field of the same name, and invoke passes them on in this same
     * order. Adding or moving a value therefore means changing the parameter list, the field list
     * and the call in invoke together.
     */
    public ConversationContentLambda(ConversationEntity conversation, Function1 callback, ConversationViewModel viewModel,
            List messages, c0_2 inputState, boolean isGroup, Function0 onBack, boolean isMuted, c.f_2 cameraLauncher,
            c.f_2 galleryLauncher, c.f_2 fileLauncher, X9.B_2 scope, k0.y_2 listState, List members, Context context,
            Map usersById, c0_2 menuState, c0_2 dialogState, b0_2 selectedIndex, c0_2 replyState, c0_2 editState,
            c0_2 previewState, b0_2 scrollIndex, c0_2 sheetState, c0_2 muteState, c0_2 leaveState, c0_2 deleteState,
            c0_2 errorState) {
        this.conversation = conversation;
        this.callback = callback;
        this.viewModel = viewModel;
        this.messages = messages;
        this.inputState = inputState;
        this.isGroup = isGroup;
        this.onBack = onBack;
        this.isMuted = isMuted;
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
        this.fileLauncher = fileLauncher;
        this.scope = scope;
        this.listState = listState;
        this.members = members;
        this.context = context;
        this.usersById = usersById;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.selectedIndex = selectedIndex;
        this.replyState = replyState;
        this.editState = editState;
        this.previewState = previewState;
        this.scrollIndex = scrollIndex;
        this.sheetState = sheetState;
        this.muteState = muteState;
        this.leaveState = leaveState;
        this.deleteState = deleteState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Passes the twenty-eight captured values in field order, then the Composer and changed
        // flags last, and returns whatever conversationContent returns.
        return ConversationViewKt.conversationContent(this.conversation, this.callback, this.viewModel, this.messages,
                this.inputState, this.isGroup, this.onBack, this.isMuted, this.cameraLauncher, this.galleryLauncher,
                this.fileLauncher, this.scope, this.listState, this.members, this.context, this.usersById,
                this.menuState, this.dialogState, this.selectedIndex, this.replyState, this.editState,
                this.previewState, this.scrollIndex, this.sheetState, this.muteState, this.leaveState,
                this.deleteState, this.errorState, composer, changed);
    }
}
