/*
 * Maps kind to one of ten zero-argument static calls and returns whatever that call gives.
 */
package de.ixvorix.bonus.ui.assistant;

public final class DefaultInstanceLambda implements L9.a_2 {
    public final int kind;

    public DefaultInstanceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 each have their own branch; any other value, 9 and above or negative,
        // reaches WSAssistantEventData.createSerializer. For example, kind 4 returns
        // ConversationData.createLazyValue() and kind 12 behaves like 9.
        switch (this.kind) {
            case 0:
                return AssistantError.createSerializer();
            case 1:
                return AssistantStartData.createChildSerializers();
            case 2:
                return AssistantViewKt.emptyScaffoldAction();
            case 3:
                return AssistantViewKt.emptySheetAction();
            case 4:
                return ConversationData.createLazyValue();
            case 5:
                return ConversationItem.createLazyValue();
            case 6:
                return ConversationItemRole.createLazyValue();
            case 7:
                return ConversationRating.createLazyValue();
            case 8:
                return PostRatingRequest.createLazyValue();
            default:
                return WSAssistantEventData.createSerializer();
        }
    }
}
