/*
 * Carries the per-item data a measurement callback needs. On invoke it hands that data, with the
 * incoming l_2 value, to one of two AssistantViewKt bodies chosen by caseIndex. Both bodies take
 * the same arguments in the same order.
 */
package de.ixvorix.bonus.ui.assistant;

import L9.Function1;
import L9.Function2;

import X1.l_2;

import java.util.List;
import java.util.Map;

public final class AssistantStateLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final List list;
    public final X1.c_2 source;
    public final int limit;
    public final ConversationItem item;
    public final Function1 onResult;
    public final Map map;
    public final int index;
    public final Function2 callback;

    /**
     * The constructor takes its arguments in a different order from the one invoke forwards (item,
     * list, map, index, source, callback, onResult, limit). Reorder carefully when changing either
     * side, since index and limit are both ints and a swap would still compile.
     */
    public AssistantStateLambda(int index, ConversationItem item, List list, Map map, int limit, X1.c_2 source, Function2 callback, Function1 onResult, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.list = list;
        this.map = map;
        this.index = index;
        this.source = source;
        this.callback = callback;
        this.onResult = onResult;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return AssistantViewKt.onItemMeasured$lambda$45(this.item, this.list, this.map, this.index, this.source, this.callback, this.onResult, this.limit, (l_2) value);
            default:
                // Reached for every caseIndex other than 0.
                return AssistantViewKt.onAssistantItemMeasured$lambda$22(this.item, this.list, this.map, this.index, this.source, this.callback, this.onResult, this.limit, (l_2) value);
        }
    }
}
