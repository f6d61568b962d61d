/*
 * Shows the screen for requesting a new registration code, reusing OnboardingResetView with this
 * flow's texts and a ForgotRegistrationCodeViewModel from Hilt.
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
fun ForgotRegistrationCodeView(
    model: ForgotRegistrationCodeViewModel = hiltViewModel(),
    back: () -> Unit,
) {
    // The analytics tag for this screen is RESEND_CODE, not a name built from the composable's own
    // name.
    TrackingView(view = AnalyticsView.RESEND_CODE)

    // The email label and send-request button text are the same resources the other two forgot
    // screens use, so only the title, description and help texts differ.
    OnboardingResetView(
        title = stringResource(R.string.forgot_registration_code_title),
        label = stringResource(R.string.forgot_registration_code_description),
        valueLabel = stringResource(R.string.email),
        buttonText = stringResource(R.string.send_request),
        helpFooter = stringResource(R.string.forgot_registration_code_help),
        viewModel = model,
        back = back,
    )
}
