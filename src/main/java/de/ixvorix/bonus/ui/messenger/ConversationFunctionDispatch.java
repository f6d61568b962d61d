/*
 * One zero-argument action class serves thirty different state changes across the
 * conversation-detail, conversation-edit, conversation, message-bubble and new-conversation
 * screens. Each instance captures one writable state cell plus an ordinal, and invoke forwards the
 * cell to the static handler that the ordinal selects. Every handler takes only that cell. The
 * caller must therefore pass the cell the chosen handler expects, and nothing here checks that
 * they match.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.Function0;

import app.runtime.WritableValue;

public final class ConversationFunctionDispatch implements Function0 {
    public final int ordinal;
    public final WritableValue state;

    public ConversationFunctionDispatch(WritableValue state, int ordinal) {
        this.ordinal = ordinal;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int ordinal = this.ordinal;
        // Ordinals 0 to 13 go to the detail screen, 14 to 19 to the edit screen and 20 to 24 to
        // the conversation screen. Ordinal 25 goes to the message bubble, and the rest go to the
        // new-conversation screen.
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.showDeleteGroupDialog(state);
            case 1: return ConversationDetailViewKt.clearProfileImage(state);
            case 2: return ConversationDetailViewKt.hideMuteSheet(state);
            case 3: return ConversationDetailViewKt.hideAddDialog(state);
            case 4: return ConversationDetailViewKt.hideDeleteGroupDialog(state);
            case 5: return ConversationDetailViewKt.hideSheet(state);
            case 6: return ConversationDetailViewKt.hideOptionsSheet(state);
            case 7: return ConversationDetailViewKt.hideProfileSheet(state);
            case 8: return ConversationDetailViewKt.clearPendingRemoval(state);
            case 9: return ConversationDetailViewKt.hideLeaveSheet(state);
            case 10: return ConversationDetailViewKt.hideRemoveDialog(state);
            case 11: return ConversationDetailViewKt.showMuteSheet(state);
            case 12: return ConversationDetailViewKt.clearSelectedEntity(state);
            case 13: return ConversationDetailViewKt.showLeaveDialog(state);
            case 14: return ConversationEditViewKt.clearSelectedUri(state);
            case 15: return ConversationEditViewKt.onErrorDialogDismissed(state);
            case 16: return ConversationEditViewKt.onSaveErrorDismissed(state);
            case 17: return ConversationEditViewKt.onCropCancelled(state);
            case 18: return ConversationEditViewKt.onMenuOpened(state);
            case 19: return ConversationEditViewKt.onMenuDismissed(state);
            case 20: return ConversationViewKt.openSheet(state);
            case 21: return ConversationViewKt.clearSheetState(state);
            case 22: return ConversationViewKt.showMenu(state);
            case 23: return ConversationViewKt.hideMenu(state);
            case 24: return ConversationViewKt.clearDocState(state);
            case 25: return MessageBubbleKt.clearFlag(state);
            case 26: return NewConversationViewKt.openContactPicker(state);
            case 27: return NewConversationViewKt.closeContactPicker(state);
            case 28: return NewConversationViewKt.showPermissionDialog(state);
            // Default covers 29 and any unexpected ordinal by calling hidePermissionDialog.
            default: return NewConversationViewKt.hidePermissionDialog(state);
        }
    }
}
