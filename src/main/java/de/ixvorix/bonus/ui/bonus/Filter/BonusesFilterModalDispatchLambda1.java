/*
 * Captures a y_2 owner and forwards each one-argument call to one of eight navigation helpers
 * picked by switchIndex, returning that helper's result. Most branches cast the argument to a
 * String; indexes 3 and 6 unbox it as an Integer count, and index 1 casts it to w_2.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import de.ixvorix.bonus.ui.help.HelpHubViewKt;

import m3.w_2;
import m3.y_2;

// Shared one-argument lambda; switchIndex selects the forwarded call.
public final class BonusesFilterModalDispatchLambda1 implements L9.c_2 {
    public final y_2 owner;
    public final int switchIndex;

    public BonusesFilterModalDispatchLambda1(y_2 owner, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // An index outside 0 to 6 reaches navigateFromSheet, so a new target needs its own case
        // before default.
        switch (this.switchIndex) {
            case 0:
                return BonusesFilterModalViewKt.navigateToRoute(this.owner, (String) obj);
            case 1:
                return HelpHubViewKt.buildSheetNavGraph(this.owner, (w_2) obj);
            case 2:
                return HelpHubViewKt.navigateToWikiArticleFromSheet(this.owner, (String) obj);
            case 3:
                // A null argument throws NullPointerException on unboxing here and in case 6,
                // whereas the String branches pass a null through.
                int intValue = ((Integer) obj).intValue();
                return HelpHubViewKt.popBackStackTimes(this.owner, intValue);
            case 4:
                return HelpHubViewKt.navigateToWikiFolderFromSheet(this.owner, (String) obj);
            case 5:
                return HelpHubViewKt.navigateToHelpHubRoute(this.owner, (String) obj);
            case 6:
                int intValue2 = ((Integer) obj).intValue();
                return HelpHubViewKt.popBackStackOnceTimes(this.owner, intValue2);
            default:
                return HelpHubViewKt.navigateFromSheet(this.owner, (String) obj);
        }
    }
}
