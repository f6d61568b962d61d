package de.ixvorix.bonus.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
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

    // The unnamed null must stay directly after helpFooter, because Kotlin binds a positional
    // argument placed among named ones by its position.
    OnboardingResetView(
        title = stringResource(2131886234),
        description = stringResource(2131886232),
        buttonText = stringResource(2131886876),
        helpFooter = stringResource(2131886231),
        null,
        onboardingResetViewModel = model,
        back = back,
    )
}
