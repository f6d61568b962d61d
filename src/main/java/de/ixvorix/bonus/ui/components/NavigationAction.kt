package de.ixvorix.bonus.ui.components

// Several navigation callbacks sharing one class; kind selects the one that runs.
class NavigationAction(
    val navHost: m3.m_2,
    val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 to 4 are handled; any other value runs m3.z_2().
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> navHost.navigateToBonuses()
            1 -> navHost.navigateToTasks()
            2 -> navHost.navigateToFavorites()
            3 -> navHost.navigateToRedemptions()
            4 -> {
                val callback = navHost.f
                // Enabled only while more than one non-graph entry is on the back stack.
                callback.a = navHost.g && navHost.b.f.count { it.Y !is m3.v_2 } > 1
                (callback.c as (() -> Unit)?)?.invoke()
                Unit
            }

            else -> m3.z_2()
        }
}
