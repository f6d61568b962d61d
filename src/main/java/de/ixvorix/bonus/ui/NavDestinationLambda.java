/*
 * Holds a navigation controller and a case number. Its argument-free invoke passes the controller
 * to one of eight ValueNavHostKt back helpers chosen by that number and returns that helper's
 * result.
 */
package de.ixvorix.bonus.ui;

public final class NavDestinationLambda implements L9.a_2 {
    public final int dispatchIndex;
    public final m3.y_2 navController;

    /**
     * Takes the controller first and the number second, the same order as
     * AuthNavDestinationLambda.
     */
    public NavDestinationLambda(m3.y_2 navController, int index) {
        dispatchIndex = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0: {
                return ValueNavHostKt.companyBenefitsBack(this.navController);
            }
            case 1: {
                return ValueNavHostKt.addMembersBack(this.navController);
            }
            case 2: {
                return ValueNavHostKt.webViewBack(this.navController);
            }
            case 3: {
                return ValueNavHostKt.bonusesBack(this.navController);
            }
            case 4: {
                return ValueNavHostKt.voucherBack(this.navController);
            }
            case 5: {
                return ValueNavHostKt.wikiArticleBack(this.navController);
            }
            case 6: {
                return ValueNavHostKt.helpHubBack(this.navController);
            }
        }
        // Covers 7 and every number outside 0 to 6, so both 7 and 42 call passkeysBack.
        return ValueNavHostKt.passkeysBack(this.navController);
    }
}
