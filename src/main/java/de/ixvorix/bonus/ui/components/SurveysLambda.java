/*
 * Binds a title, a subtitle and one int flag. On invoke it forwards them with the composer to
 * recomposeListItemLink for kind 0, renderSurveyInfoView for kind 1 or renderBulletPoint for any
 * other kind.
 */
package de.ixvorix.bonus.ui.components;

import app.runtime.Composer;

import functions.ComposeFunction2;

import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysHowToViewKt;

public final class SurveysLambda implements ComposeFunction2 {
    // Selects which composable invoke forwards to.
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int flags;

    /**
     * The argument order differs from the field order: flags comes first and kind second. Swapping
     * them silently selects a different composable.
     */
    public SurveysLambda(int flags, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer)composerObj;
        int changed = ((Integer)changedObj).intValue();
        switch (kind) {
            case 0:
                return ListItemKt.recomposeListItemLink(this.title, this.subtitle, this.flags, composer, changed);
            case 1:
                return DashboardSurveysViewKt.renderSurveyInfoView(this.title, this.subtitle, this.flags, composer, changed);
            default:
                return PasskeysHowToViewKt.renderBulletPoint(this.title, this.subtitle, this.flags, composer, changed);
        }
    }
}
