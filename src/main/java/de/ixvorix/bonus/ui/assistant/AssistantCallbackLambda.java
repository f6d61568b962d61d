/*
 * Single-argument callback chosen by dispatchIndex: 0 casts its argument to Long for the toUnit
 * helper, and every other index casts it to String and passes it to
 * AssistantViewKt.acknowledgeText.
 */
package de.ixvorix.bonus.ui.assistant;

public final class AssistantCallbackLambda implements L9.c_2 {
    public final int dispatchIndex;

    public AssistantCallbackLambda(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke(Object p0){
        switch(this.dispatchIndex) {
           case 0 -> {
               Long longValue = (Long)p0;
               return AssistantViewKt$AssistantView$2$1.toUnit(longValue);
           }

           default -> {
               String str = (String)p0;
               return AssistantViewKt.acknowledgeText(str);
           }

        }
    }
}
