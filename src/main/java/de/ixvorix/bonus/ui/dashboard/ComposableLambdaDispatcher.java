/*
 * Routes a two-argument invoke to one of thirty static bodies, chosen by the integer id fixed at
 * construction. The bodies live in the survey, help, menu and passkeys packages, plus one in this
 * package. One instance type stands in for many distinct callbacks: a caller builds one per id and
 * passes it wherever an e_2 is expected. Each call forwards the composer and changed value as
 * given and returns whatever the chosen body returns. Instances hold no state other than the
 * immutable id.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.e_2;
import M0.n_2;
import de.ixvorix.bonus.ui.dashboard.surveys.ComposableSingletons$InputKt;
import de.ixvorix.bonus.ui.dashboard.surveys.ComposableSingletons$SurveyQuestionOptionsViewKt;
import de.ixvorix.bonus.ui.dashboard.surveys.ComposableSingletons$SurveySheetViewKt;
import de.ixvorix.bonus.ui.help.ComposableSingletons$HelpHubViewKt;
import de.ixvorix.bonus.ui.help.ComposableSingletons$WikiArticleViewKt;
import de.ixvorix.bonus.ui.help.ComposableSingletons$WikiEntryResolverViewKt;
import de.ixvorix.bonus.ui.help.ComposableSingletons$WikiFolderViewKt;
import de.ixvorix.bonus.ui.menu.ComposableSingletons$ChangePasswordViewKt;
import de.ixvorix.bonus.ui.menu.ComposableSingletons$ImageCropViewKt;
import de.ixvorix.bonus.ui.menu.ComposableSingletons$ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.ComposableSingletons$UserMenuViewKt;
import de.ixvorix.bonus.ui.menu.ComposableSingletons$WebViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.ComposableSingletons$PasskeysViewKt;

// Dispatches to one of several composable lambda bodies selected by id.
public final class ComposableLambdaDispatcher implements e_2 {
    /**
     * Final, so the target never changes for an instance. Values 0 to 28 each pick a specific
     * body. Every other value, including negatives, goes to the default body.
     */
    public final int id;

    public ComposableLambdaDispatcher(int i) {
        this.id = i;
    }

    /**
     * The second argument is unboxed from Integer, so any other type throws ClassCastException and
     * a null throws NullPointerException. A null first argument passes the cast and reaches the
     * body unchanged.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        n_2 composer = (n_2) rawComposer;
        int changedValue = ((Integer) rawChanged).intValue();
        // Every case returns directly, so there is no fall-through. Adding a body means adding a
        // case and having callers pass its new id.
        switch (this.id) {
            case 0:
                return ComposableSingletons$TabBarBaseViewKt.lambda1$lambda0(composer, changedValue);
            case 1:
                return ComposableSingletons$InputKt.lambda2$lambda0(composer, changedValue);
            case 2:
                return ComposableSingletons$SurveyQuestionOptionsViewKt.lambda3$lambda2(composer, changedValue);
            case 3:
                return ComposableSingletons$SurveySheetViewKt.lambda1$lambda0(composer, changedValue);
            case 4:
                return ComposableSingletons$SurveySheetViewKt.lambda61$lambda2(composer, changedValue);
            case 5:
                return ComposableSingletons$SurveySheetViewKt.lambda62$lambda3(composer, changedValue);
            case 6:
                return ComposableSingletons$HelpHubViewKt.lambda1$lambda0(composer, changedValue);
            case 7:
                return ComposableSingletons$HelpHubViewKt.lambda2$lambda2(composer, changedValue);
            case 8:
                return ComposableSingletons$HelpHubViewKt.lambda3$lambda3(composer, changedValue);
            case 9:
                return ComposableSingletons$WikiArticleViewKt.lambda1$lambda0(composer, changedValue);
            case 10:
                return ComposableSingletons$WikiArticleViewKt.lambda2$lambda2(composer, changedValue);
            case 11:
                return ComposableSingletons$WikiArticleViewKt.lambda3$lambda3(composer, changedValue);
            case 12:
                return ComposableSingletons$WikiEntryResolverViewKt.lambda1$lambda0(composer, changedValue);
            case 13:
                return ComposableSingletons$WikiEntryResolverViewKt.lambda2$lambda1(composer, changedValue);
            case 14:
                return ComposableSingletons$WikiFolderViewKt.lambda1$lambda0(composer, changedValue);
            case 15:
                return ComposableSingletons$ChangePasswordViewKt.lambda183$lambda0(composer, changedValue);
            case 16:
                return ComposableSingletons$ChangePasswordViewKt.lambda184$lambda1(composer, changedValue);
            case 17:
                return ComposableSingletons$ChangePasswordViewKt.lambda185$lambda2(composer, changedValue);
            case 18:
                return ComposableSingletons$ChangePasswordViewKt.lambda186$lambda3(composer, changedValue);
            case 19:
                return ComposableSingletons$ChangePasswordViewKt.lambda187$lambda4(composer, changedValue);
            case 20:
                return ComposableSingletons$ImageCropViewKt.lambda189$lambda0(composer, changedValue);
            case 21:
                return ComposableSingletons$ImageCropViewKt.lambda190$lambda1(composer, changedValue);
            case 22:
                return ComposableSingletons$ProfileImageEditViewKt.lambda191$lambda0(composer, changedValue);
            case 23:
                return ComposableSingletons$ProfileImageEditViewKt.lambda192$lambda1(composer, changedValue);
            case 24:
                return ComposableSingletons$UserMenuViewKt.lambda193$lambda0(composer, changedValue);
            case 25:
                return ComposableSingletons$UserMenuViewKt.lambda194$lambda2(composer, changedValue);
            case 26:
                return ComposableSingletons$UserMenuViewKt.lambda195$lambda4(composer, changedValue);
            case 27:
                return ComposableSingletons$WebViewKt.lambda200$lambda0(composer, changedValue);
            case 28:
                return ComposableSingletons$PasskeysViewKt.lambda201$lambda0(composer, changedValue);
            // Any id outside 0 to 28 reaches this body; no id value is rejected.
            default:
                return ComposableSingletons$PasskeysViewKt.lambda202$lambda1(composer, changedValue);
        }
    }
}
