/*
 * Dispatches one Function2 call to one of five composable bodies, selected by caseIndex. The
 * bodies are assistant item actions, bonus detail, a dashboard tile image, a user menu section and
 * a setup modal. Three Object slots, plus enabled and flags, are reused with different types per
 * case, and each constructor fixes where its values land. invoke casts the slots back, so the slot
 * a constructor writes must be the slot the chosen case reads.
 */
package de.ixvorix.bonus.ui.assistant;

import I0.a3_2;

import L9.Function0;
import L9.Function1;
import L9.Function2;

import M0.Composer;

import de.ixvorix.bonus.models.Bonus;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewKt;
import de.ixvorix.bonus.ui.dashboard.DashboardSliderViewKt;
import de.ixvorix.bonus.ui.dashboard.GenericTileType;
import de.ixvorix.bonus.ui.menu.UserMenuViewKt;
import de.ixvorix.bonus.ui.setup.SetupViewKt;

public final class ScreenSectionLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    /**
     * Despite its name, this holds a String in case 2 and a Function0 in case 4. Only cases 0, 1
     * and 3 treat it as a Function1.
     */
    public final Object callback;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final int flags;

    /**
     * General form. first is typed Function0 and callback Function1, the layout that cases 0 and 3
     * read. Cases 1, 2 and 4 have dedicated constructors below.
     */
    public ScreenSectionLambda(boolean enabled, Function0 first, Object second, Function1 callback, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                boolean enabled = this.enabled;
                Function0 action = (Function0) this.first;
                ConversationRating rating = (ConversationRating) this.second;
                Function1 callback = (Function1) this.callback;
                int flags = this.flags;
                return AssistantViewKt.renderItemActions$lambda$32(enabled, action, rating, callback, flags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 1: {
                boolean enabled = this.enabled;
                Bonus bonus = (Bonus) this.first;
                Bonus otherBonus = (Bonus) this.second;
                Function1 callback = (Function1) this.callback;
                int flags = this.flags;
                // The two bonuses come first and enabled third, unlike the argument order the
                // other cases pass.
                return BonusDetailViewKt.recomposeBonusDetail(bonus, otherBonus, enabled, callback, flags, (Composer) composer, ((Integer) changed).intValue());
            }
            case 2:
                // The only case that reads the slots without locals. second and callback are both
                // cast to String, in that order.
                return DashboardSliderViewKt.genericTileImageContent$lambda$7((GenericTileType) this.first, (String) this.second, (String) this.callback, this.enabled, this.flags, (Composer) composer, ((Integer) changed).intValue());
            case 3: {
                boolean enabled = this.enabled;
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function1 callback = (Function1) this.callback;
                int flags = this.flags;
                return UserMenuViewKt.userMenuDebugUpdate$lambda$7(enabled, firstAction, secondAction, callback, flags, (Composer) composer, ((Integer) changed).intValue());
            }
            default: {
                boolean enabled = this.enabled;
                // sheetState is read from second and the second action from callback, mirroring
                // how the case-4 constructor stores them.
                a3_2 sheetState = (a3_2) this.second;
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.callback;
                int flags = this.flags;
                return SetupViewKt.composeModalDefaultBonus$lambda$2(enabled, sheetState, firstAction, secondAction, flags, (Composer) composer, ((Integer) changed).intValue());
            }
        }
    }

    /**
     * Fixes case 1. It stores bonus in first and otherBonus in second, so case 1 reads them back
     * in that order.
     */
    public ScreenSectionLambda(Bonus bonus, Bonus otherBonus, boolean enabled, Function1 callback, int flags) {
        this.caseIndex = 1;
        this.first = bonus;
        this.second = otherBonus;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes case 2. The second text goes into the callback slot, which case 2 casts to String.
     */
    public ScreenSectionLambda(GenericTileType tileType, String firstText, String secondText, boolean enabled, int flags) {
        this.caseIndex = 2;
        this.first = tileType;
        this.second = firstText;
        this.callback = secondText;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ScreenSectionLambda(boolean enabled, a3_2 sheetState, Function0 firstAction, Function0 secondAction, int flags) {
        this.caseIndex = 4;
        this.enabled = enabled;
        this.second = sheetState;
        this.first = firstAction;
        this.callback = secondAction;
        this.flags = flags;
    }
}
