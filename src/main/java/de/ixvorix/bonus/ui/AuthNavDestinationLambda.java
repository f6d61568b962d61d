/*
 * Wraps a navigation controller and a case number so that one argument-free invoke call runs one
 * navigation helper on that controller and returns its result. Cases 0 to 11 call helpers in
 * AuthNavHostKt, cases 12 to 28 call helpers in ValueNavHostKt, and every other number runs
 * conversationEditBack. Both fields are final, so an instance repeats the same navigation each
 * time it is invoked.
 */
package de.ixvorix.bonus.ui;

public final class AuthNavDestinationLambda implements L9.a_2 {
    /**
     * Selects the helper in invoke. It is set once and never checked against the 0 to 28 range, so
     * an out-of-range value is accepted here.
     */
    public final int dispatchIndex;
    public final m3.y_2 navController;

    /**
     * Takes the controller first and the case number second. The same controller is handed
     * unchanged to whichever helper the number selects.
     */
    public AuthNavDestinationLambda(m3.y_2 navController, int index) {
        dispatchIndex = index;
        this.navController = navController;
    }

    /**
     * Looks the case up on every call and returns the helper's result as an Object. There is no
     * null check, so a null controller is passed straight to the helper.
     */
    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0: {
                return AuthNavHostKt.navigateBackFromRegistrationScreen(this.navController);
            }
            case 1: {
                return AuthNavHostKt.navigateBackFromForgotCompanyId(this.navController);
            }
            case 2: {
                return AuthNavHostKt.navigateBackFromCompanyIdExplanation(this.navController);
            }
            case 3: {
                return AuthNavHostKt.navigateBackFromCompanyId(this.navController);
            }
            case 4: {
                return AuthNavHostKt.navigateBackFromQrCodeExplanation(this.navController);
            }
            case 5: {
                return AuthNavHostKt.navigateBackFromRegistrationEntry(this.navController);
            }
            case 6: {
                return AuthNavHostKt.navigateBackFromLogin(this.navController);
            }
            // Unlike the other cases from 0 to 11, this one calls navigateToCompanyId rather than
            // a navigateBackFrom helper.
            case 7: {
                return AuthNavHostKt.navigateToCompanyId(this.navController);
            }
            case 8: {
                return AuthNavHostKt.navigateBackFromForgotRegistrationCode(this.navController);
            }
            case 9: {
                return AuthNavHostKt.navigateBackFromResendEmail(this.navController);
            }
            case 10: {
                return AuthNavHostKt.navigateBackFromQrCode(this.navController);
            }
            case 11: {
                return AuthNavHostKt.navigateBackFromForgotPassword(this.navController);
            }
            // From here to case 28 the helpers come from ValueNavHostKt, so this class dispatches
            // into both host files.
            case 12: {
                return ValueNavHostKt.profileImageEditBack(this.navController);
            }
            case 13: {
                return ValueNavHostKt.taskRequestSheetBack(this.navController);
            }
            case 14: {
                return ValueNavHostKt.wikiFolderBack(this.navController);
            }
            case 15: {
                return ValueNavHostKt.taskRequestFormBack(this.navController);
            }
            case 16: {
                return ValueNavHostKt.postDetailBack(this.navController);
            }
            case 17: {
                return ValueNavHostKt.changePasswordBack(this.navController);
            }
            case 18: {
                return ValueNavHostKt.taskDetailBack(this.navController);
            }
            case 19: {
                return ValueNavHostKt.bonusDetailPoolBack(this.navController);
            }
            case 20: {
                return ValueNavHostKt.userMenuBack(this.navController);
            }
            case 21: {
                return ValueNavHostKt.conversationDetailBack(this.navController);
            }
            case 22: {
                return ValueNavHostKt.navigateToMessengerRoot(this.navController);
            }
            case 23: {
                return ValueNavHostKt.conversationsBack(this.navController);
            }
            case 24: {
                return ValueNavHostKt.tileListBack(this.navController);
            }
            case 25: {
                return ValueNavHostKt.bonusDetailBack(this.navController);
            }
            case 26: {
                return ValueNavHostKt.newConversationBack(this.navController);
            }
            case 27: {
                return ValueNavHostKt.postsBack(this.navController);
            }
            case 28: {
                return ValueNavHostKt.conversationBack(this.navController);
            }
        }
        // Reached for 29 and for any number outside 0 to 28, for example -1 or 100. All of these
        // end in conversationEditBack instead of failing.
        return ValueNavHostKt.conversationEditBack(this.navController);
    }
}
