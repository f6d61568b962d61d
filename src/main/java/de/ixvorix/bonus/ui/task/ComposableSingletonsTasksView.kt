package de.ixvorix.bonus.ui.task

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color

/**
 * Neither lambda captures state, so each instance is created once and reused across every call and
 * recomposition.
 */
object `ComposableSingletons$TasksViewKt` {
    // Shown as the single list item when there are no tasks.
    internal val `lambda$_1331381844`: @Composable LazyItemScope.() -> Unit = {
        NoTasksYet()
    }

    // Label of a button.
    internal val `lambda$457894557`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131886729),
            color = Color.White,
        )
    }
}
