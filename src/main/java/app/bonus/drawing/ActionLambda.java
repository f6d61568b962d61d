/*
 * Wraps a one-argument callback and a flag as a no-argument action. Kinds 1 to 3 hand both to a
 * view-level toggle function and return its result; every other kind calls the callback itself
 * with the flag inverted.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterCategoryViewKt;
import de.ixvorix.bonus.ui.tag.TagsViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final Function1 onClick;
    public final boolean enabled;
    public final int kind;

    public ActionLambda(Function1 function1, boolean z, int i) {
        this.kind = i;
        this.onClick = function1;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // An instance built with enabled true calls onClick(false), then returns Unit.
                Boolean newAlreadyUsed = !this.enabled;
                this.onClick.invoke(newAlreadyUsed);
                return Unit.INSTANCE;
            case 1:
                return TagsViewKt.toggleTag(this.onClick, this.enabled);
            case 2:
                return BonusDetailViewKt.toggleDetail(this.onClick, this.enabled);
            case 3:
                return BonusesFilterCategoryViewKt.toggleSelection(this.onClick, this.enabled);
            // Any kind outside 0 to 3 behaves exactly like kind 0.
            default:
                Boolean enabled = !this.enabled;
                this.onClick.invoke(enabled);
                return Unit.INSTANCE;
        }
    }
}
