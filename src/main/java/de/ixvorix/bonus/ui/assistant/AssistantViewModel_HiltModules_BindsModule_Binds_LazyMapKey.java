/*
 * Holds AssistantViewModel's fully qualified name as a string key, plus a static field of that
 * type.
 */
package de.ixvorix.bonus.ui.assistant;

public final class AssistantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static AssistantViewModel keepFieldType;

    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.assistant.AssistantViewModel";

}
