/*
 * Renders the back navigation slot of one of six messenger screens. Kind picks the screen-specific
 * helper, which receives the stored no-argument action with the composer and int, so each back
 * button runs the action it was built with. Kind 5 and any value outside 0 to 4 use the new
 * conversation variant.
 */
package de.ixvorix.bonus.ui.messenger;

import L9.e_2;

public final class ComposableSlotLambda implements e_2 {
    public final L9.a_2 content;
    public final int kind;

    public ComposableSlotLambda(int i, L9.a_2 function0) {
        this.kind = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M0.n_2 composer = (M0.n_2) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                return AddMembersViewKt.AddMembersBackButton(this.content, composer, intValue);
            case 1:
                return ConversationDetailViewKt.backButton(this.content, composer, intValue);
            case 2:
                return ConversationEditViewKt.buildBackNavigationIcon(this.content, composer, intValue);
            case 3:
                return ConversationViewKt.topBarBackButton(this.content, composer, intValue);
            case 4:
                return ConversationsViewKt.renderBackNavigation(this.content, composer, intValue);
            default:
                return NewConversationViewKt.backNavigationIcon(this.content, composer, intValue);
        }
    }
}
