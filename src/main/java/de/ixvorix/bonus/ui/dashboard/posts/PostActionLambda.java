/*
 * Wraps one of three two-argument callbacks in a single e_2 type, chosen by kind, with target as
 * the captured value.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import L9.a_2;
import L9.e_2;

import M0.n_2;

public final class PostActionLambda implements e_2 {
   // Selects which lambda body invoke runs
   public final int kind;
   public final Object target;

   public PostActionLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      // Kinds 0 and 1 need target to be an a_2 and arg an n_2. Any other kind treats target as a
      // PostDetailViewModel and arg as a Boolean, and a mismatch throws ClassCastException.
      switch(this.kind) {
         case 0:
            return PostDetailViewKt.PostDetailBackButton((a_2)this.target, (n_2)arg, (Integer)flags);
         case 1:
            return PostsViewKt.recomposeWithAction((a_2)this.target, (n_2)arg, (Integer)flags);
         default:
            return PostDetailViewModel$setLiked$1.updateLikeState((PostDetailViewModel)this.target, (Boolean)arg, (Integer)flags);
      }
   }
}
