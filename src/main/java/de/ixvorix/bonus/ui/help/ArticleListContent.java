/*
 * Holds a c_2 value and a List so that a no-argument invoke() can pass both to
 * WikiArticleViewKt.navigateToRootBreadcrumb for kind 0, or to AttachmentViewsKt.openAttachments
 * for any other kind.
 */
package de.ixvorix.bonus.ui.help;

import de.ixvorix.bonus.ui.messenger.AttachmentViewsKt;

import java.util.List;

public final class ArticleListContent implements L9.a_2 {
    public final List items;
    public final int kind;
    public final L9.c_2 state;

    /**
     * The trailing int is the kind. The list is stored and forwarded as given.
     */
    public ArticleListContent(L9.c_2 function1, List list, int i) {
        this.kind = i;
        this.state = function1;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WikiArticleViewKt.navigateToRootBreadcrumb(this.state, this.items);
            default:
                return AttachmentViewsKt.openAttachments(this.state, this.items);
        }
    }
}
