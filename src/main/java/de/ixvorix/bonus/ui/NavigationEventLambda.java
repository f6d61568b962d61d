/*
 * Serves many unrelated configuration steps through one one-argument callback, selected by index.
 * The steps include navigation options, pop-up behaviour, route argument setup, transitions and
 * logging a token result. Each index fixes both the target function and the type the argument is
 * cast to, so callers must pair each index with the right argument type. No state beyond the index
 * is kept.
 */
package de.ixvorix.bonus.ui;

import m3.B_2;
import m3.L_2;
import m3.h_2;

import Z.o_2;

import L9.c_2;

public final class NavigationEventLambda implements c_2 {
    public final int routeIndex;

    public NavigationEventLambda(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = routeIndex;
        // The cast type depends on the index: L_2 for 0, 5, 6 and 10; B_2 for 1 to 4, 7, 11, 20
        // and 21; o_2 for 12, 13 and 22; Boolean for 19; h_2 for 8, 9, 14 to 18 and 23 onward. A
        // mismatched argument throws ClassCastException.
        switch (i) {
            case 0: return ContentActivity$onCreate$9$1$1$1$1.popUpToInclusiveSecond((L_2) arg);
            case 1: return ContentActivity$onCreate$9$1$1$1$1.navigatePopUpToStartSingleTop((B_2) arg);
            case 2: return ContentActivity$onCreate$9$1$1$1$1.navigateSingleTop((B_2) arg);
            case 3: return ContentActivity$onCreate$9$1$1$1$1.navigatePopUpToStart((B_2) arg);
            case 4: return ContentActivity$onCreate$9$1$1$1$1.navigateSingleTopLink((B_2) arg);
            case 5: return ContentActivity$onCreate$9$1$1$1$1.popUpToInclusive((L_2) arg);
            case 6: return ContentViewKt$ContentView$2$5$2$1$1.setPopUpToInclusive((L_2) arg);
            case 7: return ContentViewKt$ContentView$2$5$2$1$1.configureAuthNavigation((B_2) arg);
            // Indices 8 and 9 configure the url and title arguments of the account web view route.
            case 8: return AccountWebViewRoute.urlArgument((h_2) arg);
            case 9: return AccountWebViewRoute.titleArgument((h_2) arg);
            case 10: return AuthNavHostKt.popUpToInclusive((L_2) arg);
            case 11: return AuthNavHostKt.configureSingleTopNavigation((B_2) arg);
            case 12: return AuthNavHostKt.enterTransitionNone((o_2) arg);
            case 13: return AuthNavHostKt.exitTransitionNone((o_2) arg);
            case 14: return BonusDetailRoute.configurePoolTypeArgument((h_2) arg);
            case 15: return BonusDetailRoute.configureIdArgument((h_2) arg);
            case 16: return BonusesListRoute.configurePoolTypeArgument((h_2) arg);
            case 17: return CompanyBenefitsRoute.configurePoolTypeArgument((h_2) arg);
            case 18: return CompanyBenefitsRoute.configureHeadlineArgument((h_2) arg);
            // Index 19 is the only branch whose argument is a Boolean rather than a navigation
            // type.
            case 19: return ContentActivity.logFcmTokenResult((Boolean) arg);
            case 20: return ContentViewKt.applySingleTop((B_2) arg);
            case 21: return ContentViewKt.applySingleTopRoute((B_2) arg);
            case 22: return ContentViewKt.contentTransitionSpec((o_2) arg);
            case 23: return FavoriteBonusDetailRoute.configureIdArgument((h_2) arg);
            case 24: return LoginRoute.configureEmailArgument((h_2) arg);
            case 25: return LoginRoute.configureCompanyIdArgument((h_2) arg);
            case 26: return MessengerAddMembersRoute.configureIdArgument((h_2) arg);
            case 27: return MessengerConversationDetailRoute.configureIdArgument((h_2) arg);
            case 28: return MessengerConversationEditRoute.configureIdArgument((h_2) arg);
            // Index 29 and every value outside 0..28 configure the id argument of the messenger
            // conversation route.
            default: return MessengerConversationRoute.configureIdArgument((h_2) arg);
        }
    }
}
