/*
 * Defers a call on a captured PostsViewModel: kind 0 calls PostsViewModel$setLiked$1.getLiked, and
 * any other kind calls PostsViewModel.refreshCallback.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

public final class PostsViewModelThunk implements L9.a_2 {
    public final int kind;
    public final PostsViewModel model;

    public PostsViewModelThunk(final PostsViewModel model, final int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                return PostsViewModel.refreshCallback(model);
            }
            case 0: {
                return PostsViewModel$setLiked$1.getLiked(model);
            }
        }
    }
}
