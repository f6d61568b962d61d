/*
 * Keeps composable lambdas as single shared instances; each is readable within the module and can
 * be reassigned only inside this object.
 */
package de.ixvorix.bonus.ui.assistant

import O5.d5_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsAssistantViewKt {
    /**
     * Empty content slot that draws nothing.
     */
    internal var lambda556237141 : @Composable () -> Unit = {}
        private set
    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    internal var lambda1837598197: @Composable () -> Unit = {
        Icon(d5_2.a(), contentDescription = null)
    }
        private set
    internal var lambda468608238 : @Composable LazyItemScope.() -> Unit = {
        AssistantLoadingSpinner()
    }
        private set
    /**
     * List item that only adds 1 dp of vertical space.
     */
    internal var lambda345704301 : @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(1.dp))
    }
        private set
    /**
     * Downward arrow icon, likewise without a content description.
     */
    internal var lambda42905315  : @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowDownward, contentDescription = null)
    }
        private set
}
