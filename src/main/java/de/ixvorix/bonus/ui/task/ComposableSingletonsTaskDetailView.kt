package de.ixvorix.bonus.ui.task

import O5.o0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Captures nothing, so this one shared instance serves every composition of the icon.
 */
object `ComposableSingletons$TaskDetailViewKt` {
    internal val `lambda$1764061482`: @Composable () -> Unit = {
        Icon(o0_2.b(), "Localized description")
    }
}
