/*
 * Holds the fully qualified PostsViewModel class name as a string key.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

public final class PostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static PostsViewModel keepFieldType;
   public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel";
}
