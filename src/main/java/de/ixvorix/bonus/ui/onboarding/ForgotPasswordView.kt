/*
 * Shows the forgot-password screen through the shared OnboardingResetView, paired with a
 * ForgotPasswordViewModel that Hilt provides unless the caller passes another.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetView

@Composable
fun ForgotPasswordView(
    model: ForgotPasswordViewModel = hiltViewModel(),
    back: () -> Unit,
) {
    // Records the screen for analytics as FORGOT_PASSWORD before the form is composed.
    TrackingView(view = AnalyticsView.FORGOT_PASSWORD)

    // Unlike ForgotCompanyIdView, which passes null for entry, this call leaves entry at
    // OnboardingResetView's default.
    OnboardingResetView(
        title = stringResource(R.string.forgot_password_title),
        label = stringResource(R.string.forgot_password_description),
        valueLabel = stringResource(R.string.email),
        buttonText = stringResource(R.string.send_request),
        helpFooter = stringResource(R.string.forgot_password_help),
        viewModel = model,
        back = back,
    )
}
