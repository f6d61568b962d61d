/*
 * Shows one task loaded by id and offers a button that leads to the bonuses tab. On first
 * composition it asks the view model to load the task, then renders from the view model's state
 * flow: a spinner while loading, otherwise the task in a padded, scrollable column followed by a
 * full-width button. The button passes BonusesRoute.route to the caller's routeToTab callback, so
 * the actual navigation is left to the caller.
 */
package de.ixvorix.bonus.ui.task.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.BonusesRoute
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.task.TaskView
import de.ixvorix.bonus.ui.theme.slate700
import de.ixvorix.bonus.vms.TaskNotificationViewModel

@Composable
fun TaskNotificationView(
    taskId: Int,
    model: TaskNotificationViewModel = hiltViewModel(),
    routeToTab: (String) -> Unit
) {
    TrackingView(view = AnalyticsView.TASK_RECEIVED)
    // collectAsState recomposes this view whenever the view model emits a new state.
    val state by model.taskNotificationState.collectAsState()

    // Keyed on Unit, so onAppear runs once each time this view enters composition; a different
    // taskId passed later does not trigger another load.
    LaunchedEffect(Unit) {
        model.onAppear(
            id = taskId
        )
    }

    Column {
        if (state.isLoading) {
            LoadingSpinner(stringResource(id = R.string.loading_label))
        } else {
            // When loading has finished but task is null, the outer column stays empty.
            state.task?.let { task ->
                Column(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    TaskView(task)
                    Button(
                        onClick = { navigateToBonuses(routeToTab) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = slate700)
                    ) {
                        Text(stringResource(id = R.string.super_task_push_cta), color = Color.White)
                    }
                }
            }
        }
    }
}

/**
 * Routing is reduced to handing over the route string, so the caller decides how the tab switch
 * happens.
 */
private fun navigateToBonuses(callback: (String) -> Unit) {
    callback(BonusesRoute.route)
}
