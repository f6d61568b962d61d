/*
 * Packs the arguments of one of two recompose calls into an e_2 object so they can be replayed
 * later. invoke passes the stored fields, plus the composer and flags it receives, either to the
 * post contents function or to the messenger image function. Each constructor fixes kind, and the
 * shared content field holds a List or a String to match that kind.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import L9.e_2;

import M0.n_2;

import a1.r_2;

import de.ixvorix.bonus.ui.messenger.MessengerImageKt;

import java.util.List;

public final class ContentsLambda implements e_2 {
   // 0 recomposes the post contents, any other value the messenger image
   public final int kind;
   public final float size;
   public final Object content;
   public final boolean enabled;
   public final r_2 modifier;
   public final int changed;
   public final int defaults;

   /**
    * Kind 0 constructor. content must be a List, because invoke casts it back to one.
    */
   public ContentsLambda(r_2 modifier, List content, boolean enabled, float size, int changed, int defaults) {
      this.kind = 0;
      this.modifier = modifier;
      this.content = content;
      this.enabled = enabled;
      this.size = size;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1 constructor. Its float-first parameter order and String content let overload
    * resolution tell it apart from the first constructor.
    */
   public ContentsLambda(float size, String content, boolean enabled, r_2 modifier, int changed, int defaults) {
      this.kind = 1;
      this.size = size;
      this.content = content;
      this.enabled = enabled;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch(this.kind) {
         case 0:
            return PostContentsViewKt.recomposePostContentsView(this.modifier, (List)this.content, this.enabled, this.size, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         default:
            return MessengerImageKt.recomposeMessengerImage(this.size, (String)this.content, this.enabled, this.modifier, this.changed, this.defaults, (n_2)composer, (Integer)flags);
      }
   }
}
