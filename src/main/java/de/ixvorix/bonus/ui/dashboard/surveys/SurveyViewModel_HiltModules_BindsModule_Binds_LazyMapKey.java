/*
 * Records SurveyViewModel's fully qualified name as a string key beside a field of that type.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

public final class SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel";
   static SurveyViewModel keepFieldType;
}
