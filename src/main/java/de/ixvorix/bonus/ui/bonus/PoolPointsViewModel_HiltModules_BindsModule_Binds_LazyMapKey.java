/*
 * Holds PoolPointsViewModel's fully qualified class name as the lazy map key for the binds module.
 */
package de.ixvorix.bonus.ui.bonus;

public final class PoolPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static PoolPointsViewModel keepFieldType;

    public static String lazyClassKeyName = "de.ixvorix.bonus.ui.bonus.PoolPointsViewModel";
}
