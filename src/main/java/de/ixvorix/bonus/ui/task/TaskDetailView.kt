/*
 * Renders the detail screen for one task. TaskDetailView collects the view model's taskState and
 * shows a loading text until a task is present, then passes it to TaskView inside a vertically
 * scrollable column. TaskView stacks StatusView, a dark card with approver or pending label, date
 * and note, an amount box and optional image shown only for status 1, and finally the task's name
 * and description. Status is a plain Int that StatusView and TaskView compare against 1, 2 and 3;
 * any other value shows no status row content.
 */
package de.ixvorix.bonus.ui.task

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.Task
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageView
import de.ixvorix.bonus.ui.theme.gray100
import de.ixvorix.bonus.ui.theme.slate100
import de.ixvorix.bonus.ui.theme.slate200
import de.ixvorix.bonus.ui.theme.slate700
import de.ixvorix.bonus.util.DateFormatters
import de.ixvorix.bonus.vms.TaskDetailViewModel
import java.util.Date

@Composable
fun StatusView(task: Task) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Status 1 shows a row only when approvedAt is later than the current time, taken fresh on
        // each recomposition. For example, approvedAt tomorrow shows the future icon and formatted
        // date, while approvedAt yesterday leaves the padded Row empty.
        if (task.status == 1 && task.approvedAt.after(Date())) {
            FutureTaskIcon()
            Text(
                stringResource(
                    R.string.task_detail_page_status_info_status_future,
                    DateFormatters.dayMonthYear(task.approvedAt)
                ), modifier = Modifier.padding(start = 16.dp), color = slate700
            )
        }
        // These three checks compare one status value, so at most one branch renders.
        if (task.status == 2) {
            PendingTaskIcon()
            Text(
                stringResource(R.string.task_detail_page_status_info_status_pending),
                modifier = Modifier.padding(start = 16.dp),
                color = slate700
            )
        }
        if (task.status == 3) {
            DeclinedTaskIcon()
            Text(
                stringResource(R.string.task_detail_page_status_info_status_declined),
                modifier = Modifier.padding(start = 16.dp),
                color = slate700
            )
        }
    }
}


// taskId is not read here; the task comes from the view model's state.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskDetailView(model: TaskDetailViewModel = hiltViewModel(), taskId: Int?, back: () -> Unit) {
    TrackingView(view = AnalyticsView.TASK_DETAIL)
    // collectAsState subscribes to taskState, so the screen recomposes whenever a new state is
    // emitted; a null task drives both the title fallback and the loading text below.
    val task = model.taskState.collectAsState().value.task
    Column {
        // The title falls back to the generic page title while the task is null and is cut to one
        // line with an ellipsis.
        TopAppBar(
            title = {
                val taskName = task?.name ?: stringResource(R.string.task_detail_page_title)
                Text(taskName, maxLines = 1, overflow = TextOverflow.Ellipsis)
            },
            navigationIcon = {
                IconButton(onClick = { back() }) {
                    renderLocalizedDescription()
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = slate100,
                navigationIconContentColor = slate700,
                titleContentColor = slate700,
            ),
        )
        // task is a local val, which lets Kotlin smart-cast it to non-null for TaskView.
        if (task != null) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                TaskView(task)
            }
        } else {
            Text(text = stringResource(id = R.string.task_detail_page_status_info_loading))
        }
    }
}

@Composable
fun TaskView(task: Task) {
    Column {
        StatusView(task = task)

        Column(
            modifier = Modifier
                .background(
                    color = slate700, shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status 2 replaces the approver's name with a pending label; every other status
                // shows approvedByFullName, or "-" when it is null.
                if (task.status == 2) {
                    Text(
                        stringResource(R.string.task_detail_page_status_info_pending_for),
                        color = slate200,
                        fontSize = 14.sp
                    )
                } else {
                    Text(
                        text = task.approvedByFullName ?: "-",
                        color = slate200,
                        fontSize = 14.sp
                    )
                }
                // The approvedAt date is shown for every status, pending included.
                Text(DateFormatters.dayMonthYear(task.approvedAt), color = slate200)
            }
            // A null note shows "--", a different placeholder from the "-" used for a missing
            // approver.
            Text(task.note ?: "--", modifier = Modifier.padding(top = 8.dp), color = slate200)
        }
        // The amount and image appear for every status-1 task, including those StatusView marks as
        // future-dated.
        if (task.status == 1) {
            // padding comes before background, so the gray box is drawn inside the 16dp vertical
            // gap rather than filling it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .background(color = gray100, shape = RoundedCornerShape(8.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.task_detail_page_amount, task.amount),
                    modifier = Modifier.padding(8.dp),
                    color = slate700,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // Copying the nullable property into a local val allows the smart cast below. The
            // image path is built from task.id, while the gamification_img value serves only as
            // the cache key.
            val gamificationImg = task.gamification_img
            if (gamificationImg != null) {
                Column(modifier = Modifier.padding(32.dp)) {
                    DownloadingImageView(
                        path = "/api/v2/employees/currentUser/tasks/${task.id}/gamificationImg",
                        cacheKey = gamificationImg,
                    )
                }
            }
        }
        // Name and description are placed last, below the status, card and amount sections.
        Column(modifier = Modifier.padding(top = 16.dp)) {
            Text(task.name, color = slate700, fontSize = 18.sp)
            Text(task.description, color = slate700, fontSize = 14.sp)

        }
    }

}
