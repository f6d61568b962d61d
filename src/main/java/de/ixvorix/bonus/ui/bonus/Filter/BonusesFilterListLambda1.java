/*
 * Captures a list and, on each one-argument call, either looks up an item by the Integer argument
 * (switchIndex 0) or passes the list and an s_2 argument to the task template criteria column
 * builder (any other index).
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import de.ixvorix.bonus.ui.task.TaskTemplatesViewKt;

import java.util.List;

import k0.s_2;

// Shared one-argument lambda over a captured list; switchIndex selects the forwarded call.
public final class BonusesFilterListLambda1 implements L9.c_2 {
    public final List items;
    public final int switchIndex;

    public BonusesFilterListLambda1(List list, int switchIndex) {
        this.switchIndex = switchIndex;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 0:
                Object item;
                // The argument is cast to Integer but not unboxed, so a null reaches itemAtIndex
                // as null instead of failing here.
                item = BonusesFilterViewKt.itemAtIndex((Integer) obj, this.items);
                return item;
            default:
                Object criteriaContent;
                criteriaContent = TaskTemplatesViewKt.criteriaLazyColumnContent$lambda$3(this.items, (s_2) obj);
                return criteriaContent;
        }
    }
}
