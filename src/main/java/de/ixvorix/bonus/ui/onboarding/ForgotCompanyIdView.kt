/*
 * Shows the forgot-company-ID screen by filling the shared OnboardingResetView form with this
 * flow's texts and a ForgotCompanyIdViewModel, which Hilt provides by default.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.onboarding.reset.OnboardingResetView

/**
 * The caller supplies back so the reset form can leave the screen; a different model can be passed
 * in place of the Hilt one.
 */
@Composable
fun ForgotCompanyIdView(
    model: ForgotCompanyIdViewModel = hiltViewModel(),
    back: () -> Unit
) {
    // The analytics tag is set before the form is built, so the screen is recorded as
    // FORGOT_COMPANY_ID.
    TrackingView(view = AnalyticsView.FORGOT_COMPANY_ID)

    // No wiki entry is linked from this screen.
    OnboardingResetView(
        title = stringResource(R.string.forgot_company_id_title),
        label = stringResource(R.string.forgot_company_id_description),
        valueLabel = stringResource(R.string.email),
        buttonText = stringResource(R.string.send_request),
        helpFooter = stringResource(R.string.forgot_company_id_help),
        entry = null,
        viewModel = model,
        back = back,
    )
}
