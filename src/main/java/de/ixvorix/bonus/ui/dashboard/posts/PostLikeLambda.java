/*
 * Wraps three static PostLikeUseCase functions in a one-argument callback that passes the captured
 * flag and index plus the argument, cast to PostPreviewOverride.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

public final class PostLikeLambda implements L9.c_2 {
    public final int kind;
    public final int index;
    public final boolean flag;

    /**
     * Arguments arrive as index, kind, flag, which is not the field order.
     */
    public PostLikeLambda(final int index, final int kind, final boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object argument) {
        final int kind = this.kind;
        final int index = this.index;
        // Kind 0 calls setRead and 1 calls currentPostWithFallback; any other kind calls getPosts.
        switch (kind) {
            default: {
                return PostLikeUseCase.getPosts(this.flag, index, (PostPreviewOverride)argument);
            }
            case 1: {
                return PostLikeUseCase.currentPostWithFallback(this.flag, index, (PostPreviewOverride)argument);
            }
            case 0: {
                return PostLikeUseCase.setRead(this.flag, index, (PostPreviewOverride)argument);
            }
        }
    }
}
