/*
 * Keeps the view model's fully qualified class name as a string key, next to a static field typed
 * by that class.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

public final class DashboardSurveysViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel";
   static DashboardSurveysViewModel keepFieldType;
}
