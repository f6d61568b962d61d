/*
 * Packs thirty three-argument bodies into one L9.f_2, picking the body by the int given to the
 * constructor. Case 0 calls e on p2 with the a field of the X1.a_2 in p3, then returns what
 * measureScope.p builds from the resulting placeable. Case 1 works out its own changed bits and
 * from them either calls i0.r_2.a or composerImpl.R. Every other case casts p1 to a scope type and
 * p2 to the M0.n_2 composer, casts p3 to Integer, and returns the result of a static function.
 */
package app.bonus.drawing;

import de.ixvorix.bonus.ui.bonus.ComposableSingletons$BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.ComposableSingletons$DefaultBonusListViewKt;
import de.ixvorix.bonus.ui.bonus.ComposableSingletons$DefaultBonusTileKt;
import de.ixvorix.bonus.ui.bonus.ComposableSingletons$FavoriteBonusesViewKt;
import de.ixvorix.bonus.ui.components.ComposableSingletons$AlertDialogKt;
import de.ixvorix.bonus.ui.components.ComposableSingletons$MainNavigationBarKt;
import de.ixvorix.bonus.ui.dashboard.ComposableSingletons$DashboardViewKt;
import de.ixvorix.bonus.ui.help.ComposableSingletons$HelpHubViewKt;
import de.ixvorix.bonus.ui.help.ComposableSingletons$WikiEntryResolverViewKt;
import de.ixvorix.bonus.ui.menu.ComposableSingletons$ProfileImageEditViewKt;
import de.ixvorix.bonus.ui.menu.ComposableSingletons$UserMenuViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.ComposableSingletons$PasskeysViewKt;
import de.ixvorix.bonus.ui.messenger.ComposableSingletons$ConversationDetailViewKt;
import de.ixvorix.bonus.ui.messenger.ComposableSingletons$ConversationViewKt;

// Shared three-argument lambda; `tag` selects which body invoke runs.
public final class SingletonComposeLambda implements L9.f_2 {
    /**
     * Fixed at construction: 0 to 28 select their own case, and anything else, 29 or negative,
     * runs the default body.
     */
    public final int tag;

    public SingletonComposeLambda(int index) {
        tag = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (tag) {
            case 0: {
                y1.P_2 measureScope = (y1.P_2) p1;
                y1.d0_2 placeable = ((y1.M_2) p2).e(((X1.a_2) p3).a);
                int width = placeable.X_3;
                int height = placeable.Y;
                A0.C_2 function1 = new A0.C_2(9);
                // B0.i captures the placeable, so measureScope.p receives both its size and an
                // object holding it; a fresh A0.C_2(9) and B0.i are built on every call, while
                // y9.u_2.X is passed as is.
                B0.i placementFunction = new B0.i(placeable, 2);
                return measureScope.p(width, height, y9.u_2.X, function1, placementFunction);
            }
            case 1: {
                d0.c_2 icon = (d0.c_2) p1;
                M0.n_2 composer = (M0.n_2) p2;
                int intValue = (Integer) p3;
                // Only when bits 1 and 2 are both clear is composer.f asked about the icon, and
                // the answer is recorded as 0x4 for true or 0x2 for false. With p3 = 0 and f
                // returning false, intValue becomes 2.
                if ((intValue & 0x0006) == 0) {
                    intValue |= ((M0.s_2) composer).f(icon) ? 0x0004 : 0x0002;
                }
                // 0x13 keeps bits 0, 1 and 4, and the body is skipped only when bits 1 and 4 are
                // set and bit 0 is clear. p3 = 0x12 gives 0x12, so shouldCompose is false; 0x13
                // gives 0x13 and 2 gives 2, both true.
                boolean shouldCompose = (intValue & 0x0013) != 0x0012;
                int forceFlag = intValue & 1;
                M0.s_2 composerImpl = (M0.s_2) composer;
                // composerImpl.O receives bit 0 and the decision; when it returns false, R is
                // called in place of the body.
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    i0.r_2.a(c0.n_2.g(i0.L0_2.e(i0.L0_2.d(i0.e_2.E(a1.o_2.X, 0.0F, d0.f_2.l, 1), 1.0F), d0.f_2.k),
                            icon.c, h1.A_2.b), composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return x9.z_2.a;
            }
            case 2: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$BonusesViewKt.loadingSpinnerItemContent((l0.i) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 3: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$BonusesViewKt.bonusesSpacerContent((l0.i) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 4: {
                java.lang.Object lazyItemScope = p1;
                // Cases 4 and 6 cast p1 to i0.A_2, not the l0.i used by the other list cases 2, 3,
                // 5, 7, 8 and 9.
                return ComposableSingletons$BonusesViewKt.elevatedCardContent((i0.A_2) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 5: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$DefaultBonusListViewKt.loadingItemContent((l0.i) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 6: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$DefaultBonusTileKt.defaultBonusCardContent((i0.A_2) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 7: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$FavoriteBonusesViewKt.favoriteBonusesSpinnerContent((l0.i) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 8: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$FavoriteBonusesViewKt.favoriteBonusesEmptyContent((l0.i) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 9: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$FavoriteBonusesViewKt.favoriteBonusesTextContent((l0.i) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 10: {
                java.lang.Object rowScope = p1;
                // i0.H0_2 is the p1 type shared by cases 10, 11, 19, 20 and 22 to 28.
                return ComposableSingletons$AlertDialogKt.getConfirmButtonContent((i0.H0_2) rowScope, (M0.n_2) p2, (Integer) p3);
            }
            case 11: {
                java.lang.Object rowScope = p1;
                return ComposableSingletons$AlertDialogKt.getDismissButtonContent((i0.H0_2) rowScope, (M0.n_2) p2, (Integer) p3);
            }
            case 12: {
                java.lang.Object rowScope = p1;
                // Cases 12 and 13 cast p1 to i0.u_2, a different type from the i0.H0_2 of cases 10
                // and 11.
                return ComposableSingletons$MainNavigationBarKt.getRedeemBadgeContent((i0.u_2) rowScope, (M0.n_2) p2, (Integer) p3);
            }
            case 13: {
                java.lang.Object rowScope = p1;
                return ComposableSingletons$MainNavigationBarKt.getAssignmentBadgeContent((i0.u_2) rowScope, (M0.n_2) p2, (Integer) p3);
            }
            case 14: {
                java.lang.Object columnScope = p1;
                // Cases 14 and 15 take p1 as a1.r_2, the same type ComposeLambda case 5 casts its
                // primary to.
                return ComposableSingletons$DashboardViewKt.taskRequestContent((a1.r_2) columnScope, (M0.n_2) p2, (Integer) p3);
            }
            case 15: {
                java.lang.Object columnScope = p1;
                return ComposableSingletons$DashboardViewKt.taskTemplatesContent((a1.r_2) columnScope, (M0.n_2) p2, (Integer) p3);
            }
            case 16: {
                java.lang.Object lazyItemScope = p1;
                // k0.c_2 is the p1 type shared by cases 16 and 21 and the default.
                return ComposableSingletons$HelpHubViewKt.renderLoadingItem((k0.c_2) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 17: {
                java.lang.Object boxScope = p1;
                // Only cases 17 and 18 cast p1 to i0.v0_2.
                return ComposableSingletons$WikiEntryResolverViewKt.renderLoadingContent((i0.v0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 18: {
                java.lang.Object boxScope = p1;
                return ComposableSingletons$WikiEntryResolverViewKt.renderErrorContent((i0.v0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 19: {
                java.lang.Object rowScope = p1;
                return ComposableSingletons$ProfileImageEditViewKt.buildProfileImageEditButton((i0.H0_2) rowScope, (M0.n_2) p2, (Integer) p3);
            }
            case 20: {
                java.lang.Object rowScope = p1;
                return ComposableSingletons$UserMenuViewKt.buildUserMenuButtonText((i0.H0_2) rowScope, (M0.n_2) p2, (Integer) p3);
            }
            case 21: {
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$PasskeysViewKt.deletedPasskeyInfoItem((k0.c_2) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
            case 22: {
                java.lang.Object boxScope = p1;
                // Cases 22 to 28 each cast p1 to i0.H0_2 and forward it to a different function of
                // ComposableSingletons$ConversationDetailViewKt.
                return ComposableSingletons$ConversationDetailViewKt.slateActionButton((i0.H0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 23: {
                java.lang.Object boxScope = p1;
                return ComposableSingletons$ConversationDetailViewKt.redTextButton((i0.H0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 24: {
                java.lang.Object boxScope = p1;
                return ComposableSingletons$ConversationDetailViewKt.slatePrimaryButton((i0.H0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 25: {
                java.lang.Object boxScope = p1;
                return ComposableSingletons$ConversationDetailViewKt.slateOutlinedButton((i0.H0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 26: {
                java.lang.Object boxScope = p1;
                return ComposableSingletons$ConversationDetailViewKt.slateSecondaryButton((i0.H0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 27: {
                java.lang.Object boxScope = p1;
                return ComposableSingletons$ConversationDetailViewKt.redActionButton((i0.H0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            case 28: {
                java.lang.Object boxScope = p1;
                return ComposableSingletons$ConversationDetailViewKt.slateTextButton((i0.H0_2) boxScope, (M0.n_2) p2, (Integer) p3);
            }
            default: {
                // Reached for tag 29 and for any value outside 0 to 28, forwarding to
                // ComposableSingletons$ConversationViewKt.senderNameItem with p1 cast to k0.c_2.
                java.lang.Object lazyItemScope = p1;
                return ComposableSingletons$ConversationViewKt.senderNameItem((k0.c_2) lazyItemScope, (M0.n_2) p2, (Integer) p3);
            }
        }
    }
}
