/*
 * Carries one target object and routes three-argument invocations either to the PDF view footer or
 * to the posts list item content, depending on kind.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;
import app.runtime.ValueHolder;

import functions.Function3;

import layout.ComposeContentPadding;

import lazy.LazyItemScope;

import paging.BonusCollection;

public final class PdfPostsFunction3 implements Function3 {
    public final int kind;
    /**
     * Must be a ValueHolder when kind is 0 and a BonusCollection for any other kind, or the cast
     * in invoke throws.
     */
    public final Object target;

    public PdfPostsFunction3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return PdfViewKt.pdfViewFooter((ValueHolder) this.target, (ComposeContentPadding) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return PostsViewKt.bonusCollectionPostsContent((BonusCollection) this.target, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
