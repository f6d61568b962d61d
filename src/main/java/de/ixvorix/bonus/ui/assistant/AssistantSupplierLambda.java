/*
 * Zero-argument action whose dispatchIndex decides how capturedValue is read. Index 0 treats it as
 * an AssistantViewModel and starts the conversation on connect, 1 treats it as an action passed to
 * invokeTagAction, and any other index treats it as a k0.y_2 list state checked by
 * isLastItemVisible.
 */
package de.ixvorix.bonus.ui.assistant;

public final class AssistantSupplierLambda implements L9.a_2 {
    public final int dispatchIndex;
    public final Object capturedValue;

    public AssistantSupplierLambda(int dispatchIndex, Object capturedValue) {
        this.dispatchIndex = dispatchIndex;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(){
        switch(this.dispatchIndex) {
           case 0 -> {
               AssistantViewModel viewModel = (AssistantViewModel)this.capturedValue;
               return AssistantViewModel$1.startConversationOnConnect(viewModel);
           }
           case 1 -> {
               L9.a_2 action = (L9.a_2)this.capturedValue;
               return AssistantViewKt.invokeTagAction(action);
           }
           default -> {
               k0.y_2 listState = (k0.y_2)this.capturedValue;
               return AssistantViewKt.isLastItemVisible(listState);
           }
        }
    }
}
