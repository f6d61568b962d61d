/*
 * Zero-argument callback that opens a bonus detail for a captured model and bonus. It takes the
 * single-item path when id is 0 and the multiple-item path for any other id, passing the captured
 * c_2 along in both cases.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.a_2;
import L9.c_2;
import de.ixvorix.bonus.models.Bonus;

public final class DashboardPreviewLambda implements a_2 {
    public final int id;
    public final c_2 onClick;
    public final DashboardItemPreviewModel model;
    public final Bonus bonus;

    /**
     * Stores references only, so invoke sees whatever state these objects hold at call time.
     */
    public DashboardPreviewLambda(c_2 onClick, DashboardItemPreviewModel model, Bonus bonus, int i) {
        this.id = i;
        this.onClick = onClick;
        this.model = model;
        this.bonus = bonus;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DashboardPreviewViewKt.openBonusDetailFromSingle(this.onClick, this.model, this.bonus);
            default:
                return DashboardPreviewViewKt.openBonusDetailFromMultiple(this.onClick, this.model, this.bonus);
        }
    }
}
