/*
 * Shows the intro screen as a three-page horizontal pager of WhatIsValueStep pages inside the
 * themed onboarding container. A page indicator and Next and Skip buttons sit below the pager.
 * Next animates one page forward in a coroutine. On the last page Next finishes the flow instead,
 * and Skip finishes it from any page. Finishing always calls model.resetRegistrationDataStore()
 * before onNext(). The pager's fixed page count and the steps list must stay the same length.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSenary
import de.ixvorix.bonus.ui.dashboard.PageIndicator
import de.ixvorix.bonus.ui.onboarding.base.BackgroundStyle
import de.ixvorix.bonus.ui.onboarding.base.GradientType
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme

/**
 * model defaults to a Hilt-provided instance. onNext is called only after the registration data
 * store reset, from either button.
 */
@Composable
public fun WhatIsValueView(
  model: WhatIsValueViewModel = hiltViewModel(),
  onNext: () -> Unit,
) {
  // Passes AnalyticsView.WHAT_IS_VALUE to TrackingView before any UI is built.
  TrackingView(view = AnalyticsView.WHAT_IS_VALUE)
  // Three entries, matching the pageCount of 3 below. Pages are looked up by index in this list.
  val steps: List<WhatIsValueStep> = listOf(
      WhatIsValueStep(titleRes = R.string.more_customers_title, descriptionRes = R.string.more_customers_subtitle),
      WhatIsValueStep(titleRes = R.string.leverage_your_knowledge_title, descriptionRes = R.string.leverage_your_knowledge_subtitle),
      WhatIsValueStep(titleRes = R.string.partner_with_us_title, descriptionRes = R.string.partner_with_us_subtitle),
    )

  // The page count is hard-coded. If steps gains an entry without updating this count, that entry
  // is never shown.
  val pagerState: PagerState = rememberPagerState(pageCount = { 3 })
  // Scope tied to this composition, needed because animateScrollToPage is a suspend function
  // called from a click handler.
  val scope = rememberCoroutineScope()
  NewValueAppTheme(content = {
    val style = BackgroundStyle.Gradient(gradientType = GradientType.Linear)
    OnboardingContainerView(
        style = style,

        content = {
          Column(
            modifier = Modifier.fillMaxSize().padding(top = Dimension.Padding.xLarge),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // Weight 1 makes the pager take all height left after the indicator and buttons,
            // keeping them at the bottom. Page indexes run 0..2, so steps[index] stays in bounds.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(weight = 1.0f, fill = true).fillMaxWidth(), verticalAlignment = Alignment.Top, pageContent = {
                index: Int ->
              WhatIsValueStepView(step = steps[index])
            })
            // Receives the same pagerState as the pager.
            PageIndicator(pagerState, 0)
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Dimension.Padding.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
              // Delegates to onNextPageClick with the shared pager state, steps, scope and
              // callbacks.
              ValueButtonPrimary(
                  textResId = R.string.next,
                  onClick = {
                    onNextPageClick(
                        pagerState = pagerState,
                        steps = steps,
                        scope = scope,
                        model = model,
                        onNext = onNext,
                    )
                  },
              )
              // Skip ends the flow immediately, regardless of the current page.
              ValueButtonSenary(
                  textResId = R.string.skip,
                  onClick = {
                    onSkipClick(
                        model = model,
                        onNext = onNext,
                    )
                  },
              )
            }
          }
        },
    )
  })
}

// Scrolls to the next step, or finishes the flow on the last one.
private fun onNextPageClick(
  pagerState: PagerState,
  steps: List<WhatIsValueStep>,
  scope: CoroutineScope,
  model: WhatIsValueViewModel,
  onNext: () -> Unit,
) {
  // With 3 steps, pages 0 and 1 pass (0 < 2, 1 < 2) and scroll forward; page 2 fails (2 < 2) and
  // finishes the flow.
  if (pagerState.currentPage < steps.size - 1) {
      scope.launch {
      // currentPage is read when the coroutine runs, so the target is one past the page shown at
      // that moment.
      pagerState.animateScrollToPage(page = pagerState.currentPage + 1)
    }
  } else {
      // The reset happens before navigation, in the same order as onSkipClick.
      model.resetRegistrationDataStore()
      onNext()
    
  }
}

/**
 * Finishes the flow the same way the last Next does.
 */
private fun onSkipClick(model: WhatIsValueViewModel, onNext: () -> Unit) {
  // Reset first, so the data store is cleared before onNext navigates away.
  model.resetRegistrationDataStore()
  onNext()
}
