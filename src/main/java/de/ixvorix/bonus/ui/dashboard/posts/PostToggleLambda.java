/*
 * Binds a PostDetailViewModel to a Boolean callback that forwards to setPostLiked or
 * setSheetPostLiked, depending on kind.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import L9.c_2;

public final class PostToggleLambda implements c_2 {
   // Selects which lambda body invoke runs
   public final int kind;
   public final PostDetailViewModel viewModel;

   public PostToggleLambda(PostDetailViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Any kind other than 0 takes the setSheetPostLiked path. value must be a Boolean.
      switch(this.kind) {
         case 0:
            return PostDetailViewKt.setPostLiked(this.viewModel, (Boolean)value);
         default:
            return PostDetailViewKt.setSheetPostLiked(this.viewModel, (Boolean)value);
      }
   }
}
