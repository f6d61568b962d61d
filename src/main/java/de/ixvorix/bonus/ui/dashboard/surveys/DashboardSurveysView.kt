/*
 * Shows the dashboard's survey card from four state flows of DashboardSurveysViewModel: a loading
 * flag, an error flag, the preview list and the chosen survey. While loading, a spinner sits
 * centred over the content. An error shows an error view. Two or more previews show in a swipeable
 * pager with a page indicator. One preview shows on its own, and an empty list shows the
 * all-answered message. Tapping a preview, or quick-starting it, passes that preview to setSurvey,
 * and whenever the chosen survey has an id a bottom sheet for it is composed.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.bonus.ErrorStateView
import de.ixvorix.bonus.ui.components.ContainerView
import de.ixvorix.bonus.ui.components.DebouncedLoadingSpinner
import de.ixvorix.bonus.ui.dashboard.DashboardItemSurveyModel
import de.ixvorix.bonus.ui.dashboard.PageIndicator
import de.ixvorix.bonus.ui.theme.Dimension

// Pages are narrower than the viewport by twice the XLarge padding
private val dashboardSurveysSliderPagesPerViewport = object : PageSize {
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        // Works in whole pixels and ignores pageSpacing. With availableSpace 1000 and XLarge
        // converting to 20 px, each page is 960 wide, so part of the neighbouring page stays visible.
        return availableSpace - Dimension.Padding.XLarge.roundToPx() * 2
    }
}

/**
 * routeToTab is only handed on to the survey bottom sheet; surveysItemModel supplies just the card
 * headline.
 */
@Composable
fun DashboardSurveysView(
    surveysItemModel: DashboardItemSurveyModel,
    viewModel: DashboardSurveysViewModel = hiltViewModel(),
    routeToTab: (String) -> Unit
) {
    // collectAsState recomposes this view on every emission, so each branch below follows the
    // latest value of these four flows.
    val surveys by viewModel.surveys.collectAsState()
    val survey by viewModel.survey.collectAsState()
    val previewError by viewModel.previewError.collectAsState()
    val loadingPreview by viewModel.loadingPreview.collectAsState()

    // The sheet is composed only while the chosen survey and its id are both non-null, and it
    // reads nextQuestionId from that same object; onDismiss does nothing here.
    survey?.apply {
        id?.let { surveyId ->
            SurveyModelBottomSheetView(
                surveyId = surveyId,
                nextQuestionId = this.nextQuestionId,
                isFullScreen = false,
                onDismiss = {},
                routeToTab = routeToTab
            )
        }
    }

    // A model without a survey gets an empty headline rather than none.
    ContainerView(headline = surveysItemModel.survey?.headline ?: "", text = null, action = null) {
        // The Box stacks the spinner column and the content column at the same centred spot, so
        // the spinner overlays whatever content is shown.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimension.Padding.Small)
                    .padding(bottom = Dimension.Padding.Large)
                    .padding(top = Dimension.Padding.Small)
            ) {
                DebouncedLoadingSpinner(
                    isLoading = loadingPreview
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.Small)
            ) {
                // Branch order matters: an error hides any previews, more than one preview uses
                // the pager, and a non-null list of zero or one items falls through to the single
                // view. A null list draws nothing below the spinner.
                if (previewError) {
                    ErrorStateView(padding = 0.dp)
                } else if ((surveys?.size ?: 0) > 1) {
                    // The page count lambda reads surveys again, so the pager follows the list's
                    // current size.
                    val pagerState = rememberPagerState { surveys?.size ?: 0 }
                    // Keeps every page as tall as the tallest one measured so far
                    var maxHeight by remember { mutableStateOf(0.dp) }
                    // onSizeChanged reports pixels, so the density is captured here to compare
                    // heights in dp.
                    val density = LocalDensity.current
                    HorizontalPager(
                        state = pagerState,
                        contentPadding = PaddingValues(horizontal = Dimension.Padding.Small),
                        pageSize = dashboardSurveysSliderPagesPerViewport,
                        pageSpacing = Dimension.Padding.XSmall,
                        verticalAlignment = Alignment.Top
                    ) { page ->
                        surveys?.get(page)?.let { preview ->
                            DashboardSurveyPreviewView(
                                modifier = Modifier
                                    .heightIn(min = maxHeight)
                                    .onSizeChanged {
                                        // At a density of 2, a page measured at 300 px becomes 150
                                        // dp.
                                        val height = with(density) { it.height.toDp() }
                                        // maxHeight only grows, so a shorter page never shrinks
                                        // the others, and pages composed later get the tallest
                                        // height seen so far as their minimum.
                                        if (height > maxHeight) {
                                            maxHeight = height
                                        }
                                    },
                                survey = preview,
                                onClick = { viewModel.setSurvey(preview) },
                                onClickQuickStart = { nextQuestionId ->
                                    preview.nextQuestionId = nextQuestionId
                                    viewModel.setSurvey(preview)
                                }
                            )
                        }
                    }
                    // The indicator shares pagerState with the pager above, so the two stay in
                    // step while swiping.
                    PageIndicator(pagerState, 0)
                } else if (surveys != null) {
                    // firstOrNull gives null for an empty list, so the run block below shows the
                    // all-answered view.
                    surveys?.firstOrNull()?.let {
                        DashboardSurveyPreviewView(
                            modifier = Modifier
                                .padding(horizontal = Dimension.Padding.Small)
                                .padding(bottom = Dimension.Padding.Small),
                            survey = it,
                            onClick = { viewModel.setSurvey(it) },
                            onClickQuickStart = { nextQuestionId ->
                                it.nextQuestionId = nextQuestionId
                                viewModel.setSurvey(it)
                            }
                        )
                    } ?: run {
                        SurveyAnsweredAllView()
                    }
                }
            }
        }
    }
}

/**
 * Fills SurveyInfoView with fixed string resources for the case where no survey preview is left.
 */
@Composable
fun SurveyAnsweredAllView() {
    SurveyInfoView(
        headline = stringResource(id = R.string.dashboard_item_survey_answered_all_title),
        message = stringResource(id = R.string.dashboard_item_survey_answered_all_message),
    )
}

/**
 * Centres a bold headline above a message with the theme's onSurface colour, used here for the
 * all-answered state.
 */
@Composable
fun SurveyInfoView(
    headline: String,
    message: String,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimension.Padding.Large)
            .padding(bottom = Dimension.Padding.Large),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.Small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = headline,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
