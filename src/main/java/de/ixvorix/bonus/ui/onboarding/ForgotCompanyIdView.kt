package de.ixvorix.bonus.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetView

/**
 * Screen for recovering a company ID, built on the shared reset layout.
 */
@Composable
fun ForgotCompanyIdView(
    model: ForgotCompanyIdViewModel = hiltViewModel(),
    back: () -> Unit
) {
    TrackingView(view = AnalyticsView.FORGOT_COMPANY_ID)

    // No wiki entry is linked from this screen.
    OnboardingResetView(
        title = stringResource(2131886234),
        label = stringResource(2131886232),
        valueLabel = stringResource(R.string.email),
        buttonText = stringResource(2131886876),
        helpFooter = stringResource(2131886231),
        entry = null,
        viewModel = model,
        back = back,
    )
}
