/*
 * Stores a view model and two more values so invoke can later replay either the post detail sheet
 * body or the posts view with a fresh composer and flags.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import L9.a_2;
import L9.c_2;
import L9.e_2;

import M0.a1_2;
import M0.n_2;

import androidx.lifecycle.ViewModel;

public final class PostPairLambda implements e_2 {
   // 0 recomposes the post detail sheet body, any other value the posts view
   public final int kind;
   public final ViewModel viewModel;
   public final Object first;
   public final Object second;

   /**
    * first and second are typed Object because their meaning depends on kind: both are a1_2 for
    * kind 0, otherwise a c_2 and an a_2.
    */
   public PostPairLambda(ViewModel viewModel, Object first, Object second, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // viewModel must be a PostDetailViewModel for kind 0 and a PostsViewModel for any other
      // kind, or the cast throws.
      switch(this.kind) {
         case 0:
            return PostDetailViewKt.PostDetailSheetContentBody((PostDetailViewModel)this.viewModel, (a1_2)this.first, (a1_2)this.second, (n_2)composer, (Integer)flags);
         default:
            return PostsViewKt.recomposePostsView((PostsViewModel)this.viewModel, (c_2)this.first, (a_2)this.second, (n_2)composer, (Integer)flags);
      }
   }
}
