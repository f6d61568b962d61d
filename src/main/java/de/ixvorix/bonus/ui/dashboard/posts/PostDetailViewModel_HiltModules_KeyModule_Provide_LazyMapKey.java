/*
 * Holds the fully qualified name of PostDetailViewModel as a string, so a rename or package move
 * must be mirrored here by hand.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

public final class PostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel";

  @SuppressWarnings("unused")
  static PostDetailViewModel keepFieldType;
}
