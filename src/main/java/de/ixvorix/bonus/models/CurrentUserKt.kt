@file:JvmName("CurrentUserKt")

package de.ixvorix.bonus.models

// Extension function to check if a module is enabled
fun CurrentUser.isModuleEnabled(module: TenantModule): Boolean {
    // Exact match on rawValue; an empty list means no module is enabled.
    return enabledModules.contains(module.rawValue)
}
