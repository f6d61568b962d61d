/*
 * Renders the task list screen with Jetpack Compose. TasksView collects paged TaskEntity items and
 * a canRequestPoints flag from TasksViewModel and lays them out in one LazyColumn: an empty-state
 * placeholder, an optional request button, then one TaskItem per loaded task. TaskItem picks its
 * layout and trailing indicator from the integer status, and the three status badges share the
 * same dark 32dp square style. Navigation goes through a routeTo callback that takes a route
 * string. Each time the screen's lifecycle reaches ON_RESUME, the view model's notifications are
 * reset.
 */
package de.ixvorix.bonus.ui.task

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Create
import androidx.compose.material.icons.outlined.HourglassBottom
import androidx.compose.material.icons.outlined.Pending
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.entities.TaskEntity
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.TaskDetailRoute
import de.ixvorix.bonus.ui.TasksRequestRoute
import de.ixvorix.bonus.ui.components.ImageLabel
import de.ixvorix.bonus.ui.dashboard.valueUnderline
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.ui.theme.slate100
import de.ixvorix.bonus.ui.theme.slate700
import de.ixvorix.bonus.vms.TasksViewModel
import java.util.Date

/**
 * Badge TaskItem shows for any status other than 0, 1 or 2.
 */
@Composable
internal fun DeclinedTaskIcon() {
    // Size comes before padding, so the 6dp inset sits inside the 32dp square and leaves the icon
    // 20dp (32 - 2 × 6).
    Column(
        Modifier
            .background(slate700, RectangleShape)
            .size(32.dp)
            .padding(6.dp)
    ) {
        Icon(Icons.Outlined.Cancel, "User Menu", tint = Color.White)
    }
}

/**
 * Badge for status-1 tasks whose approvedAt is still later than the current time.
 */
@Composable
internal fun FutureTaskIcon() {
    Column(
        Modifier
            .background(slate700, RectangleShape)
            .size(32.dp)
            .padding(6.dp)
    ) {
        Icon(Icons.Outlined.HourglassBottom, "User Menu", tint = Color.White)
    }
}

/**
 * Placeholder TasksView inserts whenever the paged list's itemCount is zero.
 */
@Composable
internal fun NoTasksYet() {
    Column(
        Modifier
            .padding(32.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.astronaut_balloon),
            "Astronaut Balloon",
            Modifier.padding(bottom = 16.dp)
        )
        Text(stringResource(R.string.no_tasks_yet), color = slate700)
    }
}

/**
 * Badge for status-2 tasks.
 */
@Composable
internal fun PendingTaskIcon() {
    Column(
        Modifier
            .background(slate700, RectangleShape)
            .size(32.dp)
            .padding(6.dp)
    ) {
        Icon(Icons.Outlined.Pending, "User Menu", tint = Color.White)
    }
}

/**
 * Formats amount through the pointAmount string resource and keeps it on a single line.
 */
@Composable
internal fun PointsIcon(amount: Int) {
    Text(
        text = stringResource(R.string.pointAmount, amount),
        modifier = Modifier.valueUnderline(),
        color = ValueColor.Text.Dark,
        maxLines = 1,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * Full-width button that hands the request route to the caller's routeTo instead of navigating
 * itself.
 */
@Composable
internal fun RequestPoints(routeTo: (String) -> Unit) {
    Button(
        { routeTo(TasksRequestRoute.route) },
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = slate700)
    ) {
        ImageLabel(Icons.Outlined.Create, "Create Points")
    }
}

@Composable
internal fun TaskItem(task: TaskEntity, routeTo: (String) -> Unit) {
    Column(
        Modifier.clickable {
            // Tasks with status 0 have no detail page
            if (task.status != 0) {
                routeTo(TaskDetailRoute.getRoute(task.id))
            }
        }
    ) {
        // Status 0 renders as a grey header row with only the name, and the click handler above
        // ignores it. Every other status gets a white row with name, description and a trailing
        // indicator.
        if (task.status == 0) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(slate100, RectangleShape)
                    .padding(16.dp, 16.dp, 16.dp, 8.dp)
            ) {
                Text(task.name, color = slate700)
            }
        } else {
            Row(
                Modifier
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                // The weight lets the text column take the space the trailing indicator leaves, so
                // long names wrap instead of pushing the badge off the row.
                Column(Modifier.weight(1f)) {
                    Text(task.name, color = slate700)
                    Text(task.desc, color = slate700, fontSize = 14.sp)
                }
                // A new Date is compared on each composition. A status-1 task keeps the hourglass
                // after its approvedAt has passed, and only switches to points once the item
                // recomposes.
                when (task.status) {
                    1 ->
                        if (task.approvedAt.after(Date())) FutureTaskIcon() else PointsIcon(task.amount)

                    2 -> PendingTaskIcon()
                    else -> DeclinedTaskIcon()
                }
            }
        }
    }
}

@Composable
fun TasksView(model: TasksViewModel = hiltViewModel(), routeTo: (String) -> Unit) {
    TrackingView(view = AnalyticsView.TASKS)
    // The paging items and the flag are both observed, so the list recomposes when pages load or
    // the flag changes.
    val tasks = model.tasksFlow.collectAsLazyPagingItems()
    val canRequestPoints by model.canRequestPoints.collectAsState()
    val lifec = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner. If the owner changes, the old observer is
    // removed and a new one is registered, and onDispose prevents a leftover observer.
    DisposableEffect(lifec) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // An observer added to an already resumed lifecycle is replayed the events up to
                // ON_RESUME. The reset therefore also runs on first display, not only when
                // returning to the screen.
                model.resetNotifications()
            }
        }
        lifec.lifecycle.addObserver(observer)
        onDispose {
            lifec.lifecycle.removeObserver(observer)
        }
    }
    LazyColumn {
        // The placeholder and the request button can both appear, with the placeholder above the
        // button.
        if (tasks.itemCount == 0) {
            item {
                NoTasksYet()
            }
        }
        if (canRequestPoints) {
            item {
                RequestPoints(routeTo)
            }
        }
        // Rows are keyed by task id so they keep their identity across page refreshes. Ids must be
        // unique among loaded items, because LazyColumn rejects duplicate keys.
        items(tasks.itemCount, tasks.itemKey { it.id }) { index ->
            val task = tasks[index]
            // Indexing the paging items triggers page loads and yields null for slots not loaded
            // yet. Those slots render nothing until their data arrives.
            if (task != null) {
                TaskItem(task, routeTo)
            }
        }
    }
}
