/*
 * Shows the task templates screen: TaskTemplatesView reports the screen to analytics, reads the
 * list from TaskTemplatesViewModel's StateFlow and passes it inside the app theme to
 * CriteriaContent. CriteriaContent renders one CriteriaTaskItem row per template in a lazy list.
 * Each row shows the name and description next to the formatted point amount, followed by a
 * divider. Because the list is collected as state, every new list the view model emits redraws the
 * rows.
 */
package de.ixvorix.bonus.ui.task

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.TaskTemplate
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.dashboard.valueUnderline
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme

@Composable
fun CriteriaContent(
    modifier: Modifier = Modifier,
    taskTemplates: List<TaskTemplate>
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(bottom = Dimension.Padding.small)
    ) {
        // Rows are created by index with no keys, so Compose tells items apart only by their
        // position in the list.
        items(count = taskTemplates.size) { index ->
            CriteriaTaskItem(taskTemplate = taskTemplates[index])
        }
    }
}

@Composable
fun CriteriaTaskItem(taskTemplate: TaskTemplate) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    Surface {
        Column(
            modifier = Modifier.Companion.background(colors.surface),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            Row(
                modifier = Modifier.Companion.padding(Dimension.Padding.small).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column whatever width remains after the points label
                // is measured, so long descriptions wrap rather than pushing the amount off the
                // row.
                Column(
                    modifier = Modifier.Companion.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
                ) {
                    Text(text = taskTemplate.name, style = typography.labelLarge)
                    Text(text = taskTemplate.description, style = typography.bodyMedium)
                }
                // The amount is passed as the format argument of the points_number resource, and
                // wrapContentSize keeps the label at its natural size.
                Text(
                    text = stringResource(R.string.points_number, taskTemplate.amount),
                    modifier = Modifier.Companion.wrapContentSize().valueUnderline(),
                    style = typography.labelLarge
                )
            }
            // Only the start is inset, so the divider lines up with the row text while still
            // reaching the end edge.
            HorizontalDivider(Modifier.Companion.padding(start = Dimension.Padding.small), color = colors.outline)
        }
    }
}

@Composable
fun TaskTemplatesView(
    modifier: Modifier = Modifier,
    model: TaskTemplatesViewModel = hiltViewModel()
) {
    TrackingView(view = AnalyticsView.TASK_TEMPLATES)
    // The first frame gets the flow's current value, which is an empty list until the view model's
    // load completes.
    val taskTemplates by model.taskTemplates.collectAsState()
    NewValueAppTheme {
        CriteriaContent(modifier, taskTemplates)
    }
}
