/*
 * Holds the same class-name key as the binds module's counterpart, here for the key module's
 * provide binding.
 */
package de.ixvorix.bonus.ui.bonus;

public final class PoolPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static PoolPointsViewModel keepFieldType;

    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.bonus.PoolPointsViewModel";
}
