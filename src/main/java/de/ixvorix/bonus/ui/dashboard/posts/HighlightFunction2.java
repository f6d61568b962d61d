/*
 * Packs a size, an int and a target so that one two-argument function type can run either a
 * highlight recompose or a dashboard tile preview; kind decides which, and the target's type must
 * match that choice.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;

import functions.Function0;
import functions.Function2;

public final class HighlightFunction2 implements Function2 {
    public final float size;
    /**
     * Holds a PostContent.Highlight for kinds 0 and 1 and a Function0 for kind 2.
     */
    public final Object target;
    public final int flags;
    public final int kind;

    /**
     * The caller supplies kind; with 2 the default branch would cast this Highlight to Function0
     * and throw ClassCastException.
     */
    public HighlightFunction2(PostContent.Highlight highlight, float f, int i, int i2) {
        this.kind = i2;
        this.target = highlight;
        this.size = f;
        this.flags = i;
    }

    /**
     * Fixes kind at 2, so invoke takes the tile preview branch with this Function0 as target.
     */
    public HighlightFunction2(float f, int i, Function0 function0) {
        this.kind = 2;
        this.size = f;
        this.target = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PostContent.Highlight highlight = (PostContent.Highlight) this.target;
                return PostContentsViewKt.recomposeHighlightContentAgain(highlight, this.size, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 1: {
                PostContent.Highlight highlight = (PostContent.Highlight) this.target;
                return PostContentsViewKt.recomposeHighlightContent(highlight, this.size, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            }
            default:
                return DashboardTileViewKt.forwardDashboardTilePreviewBonuses(this.size, (Function0) this.target, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
