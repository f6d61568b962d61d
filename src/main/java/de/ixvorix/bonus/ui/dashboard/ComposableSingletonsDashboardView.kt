/*
 * Exposes the task template and task request views as composables that each take a modifier.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.ixvorix.bonus.ui.task.TaskTemplatesView
import de.ixvorix.bonus.ui.task.request.TaskRequestContentView
import de.ixvorix.bonus.ui.theme.Dimension

@Composable
fun taskTemplatesContent(modifier: Modifier): Unit =
    TaskTemplatesView(modifier)

/**
 * Appends small top padding to the caller's modifier before forwarding it.
 */
@Composable
fun taskRequestContent(modifier: Modifier): Unit =
    TaskRequestContentView(modifier.padding(top = Dimension.Padding.xSmall))
