/*
 * Same key string and static field as the BindsModule key class, here for the KeyModule binding.
 */
package de.ixvorix.bonus.ui.assistant;

public final class AssistantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static AssistantViewModel keepFieldType;

    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.assistant.AssistantViewModel";

}
