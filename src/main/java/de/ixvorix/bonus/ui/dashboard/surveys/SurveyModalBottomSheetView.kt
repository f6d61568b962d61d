/*
 * Shows one survey either inside a modal bottom sheet or directly in the caller's layout, wrapping
 * SurveySheetView in the app theme both times. Every close path clears the view model's current
 * survey with setSurvey(null) and then calls fetchPreview(). Most paths then call onDismiss. The
 * modal variant also filters nested scroll and fling events coming from the sheet content. The
 * push variant can hand its reset step to the caller through registerOnDismiss.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.viewmodel.compose.viewModel
import de.ixvorix.bonus.ui.theme.NewValueAppTheme

/**
 * Modal variant: closing the sheet from outside (onDismissRequest) and closing from the sheet
 * content's own callback run the same three steps in the same order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurveyModelBottomSheetView(
    viewModel: DashboardSurveysViewModel = viewModel(),
    surveyId: Int,
    nextQuestionId: Int?,
    isFullScreen: Boolean,
    onDismiss: () -> Unit,
    routeToTab: (String) -> Unit
) {
    NewValueAppTheme {
        val sheetState = rememberModalBottomSheetState()

        ModalBottomSheet(
            onDismissRequest = {
                viewModel.setSurvey(null)
                viewModel.fetchPreview()
                onDismiss()
            },
            sheetState = sheetState,

            containerColor = MaterialTheme.colorScheme.surface,
        ) {
            /**
             * Scrolling up may dismiss the ModalBottomSheet, capture the NestedScrollConnection to avoid this
             */
            val nestedScrollConnection = remember {
                // onPreScroll, onPostScroll and onPreFling each return zero, so they consume
                // nothing. onPostFling returns all the velocity left over after the content's
                // fling, so none of it is passed on to the sheet.
                object: NestedScrollConnection {
                    override suspend fun onPreFling(available: Velocity): Velocity {
                        return Velocity.Zero
                    }

                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset {
                        return Offset.Zero
                    }

                    override suspend fun onPostFling(
                        consumed: Velocity,
                        available: Velocity,
                    ): Velocity {
                        return available
                    }

                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset {
                        return Offset.Zero
                    }
                }
            }

            // fillMaxHeight(.9f) takes 90% of the height the sheet offers. nestedScroll makes the
            // connection above the parent of any scrollable inside SurveySheetView.
            Column(
                modifier = Modifier
                    .fillMaxHeight(.9f)
                    .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                    .nestedScroll(nestedScrollConnection),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SurveySheetView(
                    surveyId,
                    nextQuestionId,
                    isFullScreen,
                    routeToTab = routeToTab
                ) {
                    // This is SurveySheetView's close callback, which runs the same reset as
                    // onDismissRequest.
                    viewModel.setSurvey(null)
                    viewModel.fetchPreview()
                    onDismiss()
                }
            }
        }
    }
}

/**
 * Push variant with no sheet container. If registerOnDismiss is non-null, it receives a reset
 * closure the caller can run when it hides the view itself. If it is null, nothing is registered.
 */
@Composable
fun SurveyPushSheetView(
    viewModel: DashboardSurveysViewModel = viewModel(),
    surveyId: Int,
    nextQuestionId: Int?,
    isFullScreen: Boolean,
    registerOnDismiss: ((onDismiss: () -> Unit) -> Unit)? = null,
    onDismiss: () -> Unit,
    routeToTab: (String) -> Unit
) {
    // Keyed on surveyId, so the reset is registered again whenever a different survey is shown.
    LaunchedEffect(surveyId) {
        // Unlike the close callback below, the registered closure does not call onDismiss. It only
        // resets the survey and refreshes the preview.
        registerOnDismiss?.invoke {
            viewModel.setSurvey(null)
            viewModel.fetchPreview()
        }
    }
    NewValueAppTheme {
        SurveySheetView(
            surveyId,
            nextQuestionId,
            isFullScreen,
            routeToTab = routeToTab
        ) {
            viewModel.setSurvey(null)
            viewModel.fetchPreview()
            onDismiss()
        }
    }
}
