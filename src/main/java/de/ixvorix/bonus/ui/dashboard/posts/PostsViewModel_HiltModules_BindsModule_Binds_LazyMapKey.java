/*
 * Keeps the fully qualified name of PostsViewModel as a plain string that class renames do not
 * update.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

public final class PostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel";

  @SuppressWarnings("unused")
  static PostsViewModel keepFieldType;
}
