/*
 * Holds the captured arguments of one of six composable calls and replays that call when the
 * composition runtime invokes it with a composer and an int. A constructor stores its arguments in
 * the shared capture fields and fixes dispatchIndex. invoke then casts the fields back to the
 * types that index expects and forwards them, with firstArg, secondArg and the two invoke
 * arguments, to the matching view function. The same field holds different types for different
 * indexes, so a constructor and its switch branch must agree on which slot carries each value.
 */
package de.ixvorix.bonus.ui.assistant;

import de.ixvorix.bonus.models.dashboard.enums.PoolType;
import de.ixvorix.bonus.ui.bonus.BonusesViewKt;
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel;
import de.ixvorix.bonus.ui.components.ButtonKt;
import de.ixvorix.bonus.ui.components.ListItemKt;
import de.ixvorix.bonus.ui.dashboard.posts.ThumbnailImageKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewKt;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel;
import de.ixvorix.bonus.vms.BonusesViewModel;

import java.util.List;

// Shared composable lambda; dispatchIndex selects which view function is re-invoked.
public final class AssistantActionLambda2 implements L9.e_2 {
    /**
     * Each typed constructor fixes this value as 1, 2, 3, 5 or 6. Values 0 and 4 can come only
     * from the constructor that takes the index as a parameter, and any value without its own case
     * reaches the reset-password branch.
     */
    public final int dispatchIndex;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    /**
     * Despite its name, this slot holds a plain Integer for index 3 and an X1.f_2 value for index
     * 4. Only indexes 0, 1, 2, 5 and the default branch read it as a callback.
     */
    public final Object firstCallback;
    /**
     * Both ints are stored untouched and passed to every target right after the captured values
     * and before the composer.
     */
    public final int firstArg;
    public final int secondArg;

    /**
     * Builds the conversation-detail entry (index 5): the first parameter goes to firstCallback
     * and the view model is kept in capturedD.
     */
    public AssistantActionLambda2(L9.c_2 firstCallback, L9.a_2 capturedA, L9.a_2 capturedB, L9.c_2 capturedC, ConversationDetailViewModel capturedD, int firstArg, int secondArg) {
        this.dispatchIndex = 5;
        this.firstCallback = firstCallback;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each branch casts p0 to the composer type and unboxes p1, so a null p1 throws
        // NullPointerException. A capture whose type does not match its index throws
        // ClassCastException before any view code runs.
        switch (this.dispatchIndex) {
            case 0 -> {
                // Index 0 arrives only through the index-taking constructor, which types capturedA
                // as a1.r_2 and capturedB as String, matching the modifier and first text read
                // here.
                a1.r_2 modifier = (a1.r_2) this.capturedA;
                String firstText = (String) this.capturedB;
                String secondText = (String) this.capturedC;
                List items = (List) this.capturedD;
                L9.c_2 callback = (L9.c_2) this.firstCallback;
                M0.n_2 composable = (M0.n_2) p0;
                int intValue = (Integer) p1;
                return AssistantViewKt.renderPlaceholder(modifier, firstText, secondText, items, callback, this.firstArg, this.secondArg, composable, intValue);
            }
            case 1 -> {
                PoolType poolType = (PoolType) this.capturedA;
                BonusesViewModel bonusesViewModel = (BonusesViewModel) this.capturedB;
                PoolPointsViewModel poolPointsViewModel = (PoolPointsViewModel) this.capturedC;
                L9.c_2 callback = (L9.c_2) this.firstCallback;
                L9.a_2 action = (L9.a_2) this.capturedD;
                M0.n_2 composable = (M0.n_2) p0;
                int intValue2 = (Integer) p1;
                return BonusesViewKt.renderBonusesViewWithTopBar(poolType, bonusesViewModel, poolPointsViewModel, callback, action, this.firstArg, this.secondArg, composable, intValue2);
            }
            case 2 -> {
                a1.r_2 modifier = (a1.r_2) this.capturedA;
                // The constructor for index 2 stores the Integer in capturedC and the String in
                // capturedB, so the target receives capturedC before capturedB.
                Integer iconRes = (Integer) this.capturedC;
                String text = (String) this.capturedB;
                n1.f_2 icon = (n1.f_2) this.capturedD;
                L9.a_2 onClick = (L9.a_2) this.firstCallback;
                M0.n_2 composable2 = (M0.n_2) p0;
                int intValue3 = (Integer) p1;
                return ButtonKt.septenaryButtonComposable(modifier, iconRes, text, icon, onClick, this.firstArg, this.secondArg, composable2, intValue3);
            }
            case 3 -> {
                a1.r_2 modifier = (a1.r_2) this.capturedA;
                // For index 3 the first Integer is kept in capturedD and the second in
                // firstCallback, as the constructor that sets index 3 arranges them.
                Integer firstNumber = (Integer) this.capturedD;
                String title = (String) this.capturedB;
                Integer secondNumber = (Integer) this.firstCallback;
                String detail = (String) this.capturedC;
                M0.n_2 composable3 = (M0.n_2) p0;
                int intValue4 = (Integer) p1;
                return ListItemKt.recomposeListItemAccordion(modifier, firstNumber, title, secondNumber, detail, this.firstArg, this.secondArg, composable3, intValue4);
            }
            case 4 -> {
                a1.r_2 modifier = (a1.r_2) this.capturedA;
                String url = (String) this.capturedB;
                // Index 4 also comes through the index-taking constructor. ratio is a boxed Float,
                // so a null capturedC passes the cast and reaches the thumbnail call as null.
                Float ratio = (Float) this.capturedC;
                X1.f_2 placeholder = (X1.f_2) this.capturedD;
                X1.f_2 fallback = (X1.f_2) this.firstCallback;
                M0.n_2 composable4 = (M0.n_2) p0;
                int intValue5 = (Integer) p1;
                return ThumbnailImageKt.invokeThumbnailImage(modifier, url, ratio, placeholder, fallback, this.firstArg, this.secondArg, composable4, intValue5);
            }
            case 5 -> {
                L9.c_2 callback = (L9.c_2) this.firstCallback;
                L9.a_2 firstAction = (L9.a_2) this.capturedA;
                L9.a_2 secondAction = (L9.a_2) this.capturedB;
                L9.c_2 secondCallback = (L9.c_2) this.capturedC;
                ConversationDetailViewModel viewModel = (ConversationDetailViewModel) this.capturedD;
                M0.n_2 composable5 = (M0.n_2) p0;
                int intValue6 = (Integer) p1;
                return ConversationDetailViewKt.updateConversationDetailView(callback, firstAction, secondAction, secondCallback, viewModel, this.firstArg, this.secondArg, composable5, intValue6);
            }
            // Reached by index 6 from its own constructor and by any unmatched index. That
            // constructor puts the third text in capturedA, which the target receives after
            // capturedB and capturedC.
            default -> {
                String firstText = (String) this.capturedB;
                String secondText = (String) this.capturedC;
                String thirdText = (String) this.capturedA;
                ResetPasswordViewModel viewModel = (ResetPasswordViewModel) this.capturedD;
                L9.a_2 callback = (L9.a_2) this.firstCallback;
                M0.n_2 composable6 = (M0.n_2) p0;
                int intValue7 = (Integer) p1;
                return ResetPasswordViewKt.showResetPasswordView(firstText, secondText, thirdText, viewModel, callback, this.firstArg, this.secondArg, composable6, intValue7);
            }
        }
    }

    public AssistantActionLambda2(a1.r_2 capturedA, Integer capturedD, String capturedB, Integer firstCallback, String capturedC, int firstArg, int secondArg) {
        this.dispatchIndex = 3;
        this.capturedA = capturedA;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.firstCallback = firstCallback;
        this.capturedC = capturedC;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public AssistantActionLambda2(a1.r_2 capturedA, Integer capturedC, String capturedB, n1.f_2 capturedD, L9.a_2 firstCallback, int firstArg, int secondArg) {
        this.dispatchIndex = 2;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.firstCallback = firstCallback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Generic entry for indexes 0 and 4, where capturedA is a modifier and capturedB a String. The
     * other captures are untyped, so their types are checked only when invoke casts them.
     */
    public AssistantActionLambda2(a1.r_2 capturedA, String capturedB, Object capturedC, Object capturedD, Object firstCallback, int firstArg, int secondArg, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.firstCallback = firstCallback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public AssistantActionLambda2(PoolType capturedA, BonusesViewModel capturedB, PoolPointsViewModel capturedC, L9.c_2 firstCallback, L9.a_2 capturedD, int firstArg, int secondArg) {
        this.dispatchIndex = 1;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.firstCallback = firstCallback;
        this.capturedD = capturedD;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public AssistantActionLambda2(String capturedB, String capturedC, String capturedA, ResetPasswordViewModel capturedD, L9.a_2 firstCallback, int firstArg, int secondArg) {
        this.dispatchIndex = 6;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedA = capturedA;
        this.capturedD = capturedD;
        this.firstCallback = firstCallback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
