/*
 * Tracks the resend-email screen for analytics and renders the shared reset screen with
 * resend-specific texts. It passes the injected ResendEmailViewModel as that screen's view model
 * and forwards the back callback unchanged.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetView

@Composable
fun ResendEmailView(model: ResendEmailViewModel = hiltViewModel(), back: () -> Unit) {
    TrackingView(view = AnalyticsView.RESEND_EMAIL)
    // Reuses the reset screen; any failure shows the generic invalid-fields message.
    OnboardingResetView(
        title = stringResource(R.string.resendEmailViewTitle),
        label = stringResource(R.string.resendEmailViewDescription),
        valueLabel = stringResource(R.string.resetPasswordViewField),
        buttonText = stringResource(R.string.send_request),
        viewModel = model,
        back = back,
    )
}
