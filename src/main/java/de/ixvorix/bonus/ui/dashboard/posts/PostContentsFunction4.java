/*
 * Shares one four-argument function type among three item renderers that each take the same item
 * list and callback: the posts gallery pager, the messenger attachment preview and the
 * new-conversation list.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import de.ixvorix.bonus.ui.messenger.AttachmentViewsKt;
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt;

import functions.Function1;
import functions.Function4;

import java.util.List;

import lazy.LazyItemScope;

import pager.PagerScope;

public final class PostContentsFunction4 implements Function4 {
    public final Function1 content;
    public final int kind;
    public final List items;

    public PostContentsFunction4(Function1 function1, List list, int i) {
        // Kind decides both the target and the scope type invoke expects: PagerScope for 0,
        // LazyItemScope for 1 and any other value.
        this.kind = i;
        this.content = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // The second and fourth arguments are unboxed Integers, so null in either throws.
                return PostContentsViewKt.renderGalleryPagerItem((List) this.items, (Function1) this.content, (PagerScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return AttachmentViewsKt.attachmentPreviewItem((List) this.items, (Function1) this.content, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return NewConversationViewKt.newConversationItemContent((List) this.items, (Function1) this.content, (LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
