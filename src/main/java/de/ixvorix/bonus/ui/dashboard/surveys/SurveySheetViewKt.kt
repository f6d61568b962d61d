/*
 * Shows a survey inside a sheet. SurveySheetView collects each of the view model's state flows
 * once and passes the resulting State holders down to a top bar, a bottom text-input bar and a
 * content area that switches on the current Step. The survey loads once when the sheet enters
 * composition, either as a preview or starting from a given question. When the sheet leaves
 * composition the survey is reset, unless the host activity is only being recreated for a
 * configuration change. findActivity walks the Context chain to find that activity.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.TasksRoute
import de.ixvorix.bonus.ui.bonus.ErrorState
import de.ixvorix.bonus.ui.bonus.ErrorStateView
import de.ixvorix.bonus.ui.components.DebouncedLoadingSpinner

/**
 * The view model key includes the survey id, so each id gets its own model instance in the owning
 * store; opening survey 7 and then survey 8 yields two separate models rather than one shared one.
 */
@Composable
fun SurveySheetView(
    id: Int,
    questionId: Int?,
    fetchPreviewFirst: Boolean,
    model: SurveyViewModel = hiltViewModel(key = "survey:$id"),
    routeToTab: (String) -> Unit,
    onClose: () -> Unit
) {
    TrackingView(view = AnalyticsView.SURVEY)

    val step = model.step.collectAsState()
    val question = model.question.collectAsState()
    val text = model.text.collectAsState()
    val syncInProgress = model.syncInProgress.collectAsState()
    val loadingComplete = model.loadingComplete.collectAsState()
    val loading = model.loading.collectAsState()
    val errorState = model.errorState.collectAsState()

    // Keyed on Unit, so this runs once per entry into composition and not on recomposition; a new
    // id or questionId passed while the sheet stays composed does not trigger a reload.
    LaunchedEffect(Unit) {
        model.callbackAnswerSync = null

        // On the preview path questionId is ignored and only the survey id reaches the model.
        if (fetchPreviewFirst) {
            model.loadSurvey(id)
        } else {
            model.loadSurvey(id, questionId)
        }
    }

    val context = LocalContext.current

    // onDispose fires when the sheet leaves composition, which also happens during an activity
    // recreation, hence the check below.
    DisposableEffect(Unit) {
        onDispose {
            val activity = context.findActivity()
            // Keep the survey while the activity is only changing configurations (e.g. screen rotation)
            if (activity?.isChangingConfigurations != true) {
                model.resetSurvey()
            }
        }
    }

    Box {
        Scaffold(
            topBar = {
                SurveySheetTopBar(
                    onClose = onClose,
                    model = model,
                    syncInProgressState = syncInProgress
                )
            },
            bottomBar = {
                SurveyQuestionInputContent(
                    model = model,
                    questionState = question,
                    stepState = step,
                    textState = text,
                    loadingState = loading,
                    loadingCompleteState = loadingComplete
                )
            },
            containerColor = MaterialTheme.colorScheme.surface,
            content = { it ->
                SurveySheetContent(
                    padding = it,
                    model = model,
                    routeToTab = routeToTab,
                    onClose = onClose,
                    stepState = step,
                    errorStateState = errorState
                )
            }
        )

        // Confetti
        if (step.value is SurveyViewModel.Step.Success) {
            ConfettiLottie()
        }
    }
}

@Composable
private fun SurveySheetContent(
    padding: PaddingValues,
    model: SurveyViewModel,
    routeToTab: (String) -> Unit,
    onClose: () -> Unit,
    stepState: androidx.compose.runtime.State<SurveyViewModel.Step>,
    errorStateState: androidx.compose.runtime.State<ErrorState?>
) {
    Column(
        Modifier
            .padding(padding)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // Display error if present
        errorStateState.value?.let { errorState ->
            ErrorStateView(errorState = errorState)
            return@Column
        }

        when (val step = stepState.value) {
            is SurveyViewModel.Step.Idle -> {
                // Idle state - just show the shell
                Column {}
            }
            is SurveyViewModel.Step.Intro -> {
                SurveyIntroView(vm = model)
            }
            is SurveyViewModel.Step.Question -> {
                SurveyQuestionView(vm = model)
            }
            is SurveyViewModel.Step.Success -> {
                // Any non-null route from the success view sends the user to the tasks tab
                // whatever its value; a null route only closes the sheet.
                SurveySuccessView(
                    successInfo = step.info,
                    onClose = { route ->
                        if (route != null) {
                            routeToTab(TasksRoute.route)
                        }

                        onClose()
                    }
                )
            }
        }
    }
}

@Composable
private fun SurveyQuestionInputContent(
    model: SurveyViewModel,
    questionState: androidx.compose.runtime.State<SurveyQuestion?>,
    stepState: androidx.compose.runtime.State<SurveyViewModel.Step>,
    textState: androidx.compose.runtime.State<String>,
    loadingState: androidx.compose.runtime.State<Boolean>,
    loadingCompleteState: androidx.compose.runtime.State<Boolean>
) {
    // The bottom bar stays empty unless the step is Question and the question is of type TEXT;
    // other question types supply their own input elsewhere.
    val question = questionState.value

    // Get current question and step from state
    val isTextQuestion = question?.type == SurveyQuestionType.TEXT
    val currentStep = stepState.value

    if (isTextQuestion && currentStep is SurveyViewModel.Step.Question) {
        val text = textState.value
        val label = stringResource(id = R.string.survey)
        // A question whose nextQuestionId is null is the last one, so its button reads finish; a
        // question that has a next id gets next.
        val actionText = if (questionState.value?.nextQuestionId == null) {
            stringResource(id = R.string.finish)
        } else {
            stringResource(id = R.string.next)
        }

        // Both buttons are blocked while either flag is true. loading follows only
        // loadingComplete.
        InputSurveyView(
            text = text,
            placeholder = label,
            nextBtnText = actionText,
            isClickBlocked = loadingState.value || loadingCompleteState.value,
            loading = loadingCompleteState.value,
            onPrevQuestion = { model.onPreviousQuestionText() },
            onNextQuestion = { model.onNextQuestionText() },
            onTextChanged = { newText ->
                model.setText(newText)
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SurveySheetTopBar(
    onClose: () -> Unit,
    model: SurveyViewModel,
    syncInProgressState: androidx.compose.runtime.State<Boolean>
) {
    TopAppBar(
        title = { Text(stringResource(id = R.string.survey)) },
        navigationIcon = {
            IconButton(onClick = { onClose() }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        actions = {
            SurveySheetTopBarActions(
                model = model,
                loadingState = syncInProgressState
            )
        }
    )
}

/**
 * The spinner and the retry button are independent, so while a retry is syncing both can be
 * visible at once.
 */
@Composable
private fun SurveySheetTopBarActions(
    model: SurveyViewModel,
    loadingState: androidx.compose.runtime.State<Boolean>
) {
    // Retry is offered while some answers failed to sync
    val shouldShowRetry = model.hasFailedAnswers

    // Show debounced loading indicator
    DebouncedLoadingSpinner(isLoading = loadingState.value)

    // Show retry button when appropriate
    if (shouldShowRetry) {
        IconButton(onClick = {
            model.retryFailedAnswers()
        }) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}

/**
 * Activity is itself a ContextWrapper, so it is matched inside the loop. For example, a theme
 * wrapper around an Activity returns that Activity after one unwrap. A plain Context that is not a
 * wrapper, such as one reached at the bottom of the chain, ends the loop and yields null.
 */
fun Context.findActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
