/*
 * Captures one y_2 owner and, on each no-argument invoke, passes it to one of four back-navigation
 * helpers picked by switchIndex, returning that helper's result.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import de.ixvorix.bonus.ui.help.HelpHubViewKt;

import m3.y_2;

// Shared no-argument lambda; switchIndex selects the forwarded call.
public final class BonusesFilterDispatchLambda0 implements L9.a_2 {
    public final y_2 owner;
    public final int switchIndex;

    public BonusesFilterDispatchLambda0(y_2 owner, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return BonusesFilterModalViewKt.navigateBack(this.owner);
            case 1:
                return HelpHubViewKt.popBackFromArticleRoute(this.owner);
            case 2:
                return HelpHubViewKt.popBackFromFolderRoute(this.owner);
            // Any index other than 0, 1 or 2 reaches this branch, so an unexpected value calls the
            // entry-resolver helper rather than failing.
            default:
                return HelpHubViewKt.popBackFromEntryResolverRoute(this.owner);
        }
    }
}
