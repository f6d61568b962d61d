package de.ixvorix.bonus.ui.onboarding.companyId

import androidx.compose.runtime.Composable
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.ForgotCompanyIdRoute
import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationView

/**
 * Both the primary next button and the back arrow only call back; the secondary button is the only
 * way forward, to the forgotten company ID route.
 */
@Composable
fun CompanyIdExplanationView(
    back: () -> Unit,
    routeTo: (String) -> Unit,
) {

    // Analytics
    TrackingView(view = AnalyticsView.COMPANY_ID_EXPLANATION)

    // collect the info text resource ids into a list
    val infoTextList = listOf(R.string.explain_company_id_and_code_info_text_1, R.string.explain_company_id_and_code_info_text_2, R.string.explain_company_id_and_code_info_text_3, R.string.explain_company_id_and_code_info_text_4)

    // Pass dynamic values to the OnboardingExplanationView
    // See OnboardingExplanationView for details
    OnboardingExplanationView(
        title = R.string.explain_company_id_and_code_title,
        headline = R.string.explain_company_id_and_code_description,
        itemsRes = infoTextList,
        secondaryActionText = R.string.explain_company_id_and_code_secondary,
        buttonText = R.string.next,
        onButtonClick = { back() }, //what happens when you click the button
        onSecondaryButtonClicked = { routeTo(ForgotCompanyIdRoute.route) }, // what happens when you click the button
        back = back, // what happens when you click the back button
    )

}
