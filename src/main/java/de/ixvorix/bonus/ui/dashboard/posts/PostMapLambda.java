/*
 * Holds no state beyond kind, so one instance per kind can serve as a one-argument mapping
 * callback.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import L9.c_2;

public final class PostMapLambda implements c_2 {
   // Selects which lambda body invoke runs
   public final int kind;

   public PostMapLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 expects a PostPreviewOverride and every other kind a PostPreview. A value of the
      // wrong type fails the cast.
      switch(this.kind) {
         case 0:
            return PostDetailViewModel$getPost$1.markOverrideLiked((PostPreviewOverride)value);
         default:
            return PostsViewKt.mapPostPreview((PostPreview)value);
      }
   }
}
