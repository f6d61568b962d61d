/*
 * No-argument action over one stored holder whose type depends on kind. Kinds 0 and 1 cast it to
 * k0.y_2 for the load-state and at-top checks. Other kinds cast it to the ConversationsViewModel
 * whose filter is reset to all, so a holder of the wrong type fails when invoked.
 */
package de.ixvorix.bonus.ui.messenger;

public final class ViewModelNoArgLambda implements L9.a_2 {
    public final Object holder;
    public final int kind;

    public ViewModelNoArgLambda(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return NewConversationViewKt$ContactPickerContent$2$3$1.computeLoadState((k0.y_2) this.holder);
            case 1:
                return ConversationViewKt.isAtTop((k0.y_2) this.holder);
            default:
                return ConversationsViewKt.resetFilterToAll((ConversationsViewModel) this.holder);
        }
    }
}
