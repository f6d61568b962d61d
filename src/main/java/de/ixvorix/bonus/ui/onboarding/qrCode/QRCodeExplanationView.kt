/*
 * Renders the QR-code explanation screen through the shared onboarding explanation layout. It
 * shows four bullet points, a next button that routes to the QR-code route, and a secondary link
 * that opens the FAQ URL. Toggling the do-not-show-again control calls the view model to persist
 * the choice.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R

import de.ixvorix.bonus.ui.QRCodeRoute
import de.ixvorix.bonus.ui.onboarding.base.OnboardingExplanationView

@Composable
fun QRCodeExplanationView(
    model: QRCodeExplanationViewModel = hiltViewModel(),
    back: () -> Unit,
    routeTo: (route: String) -> Unit
) {
    // Read here during composition, because the click lambdas below run outside composition and
    // cannot read composition locals or string resources.
    val uriHandler = LocalUriHandler.current
    val faqUrl = stringResource(R.string.link_url_faq)
    OnboardingExplanationView(
        buttonText = R.string.button_next,
        title = R.string.explanation_qr_code_title,
        itemsRes = listOf(
            R.string.explanation_qr_code_bullet_point_1,
            R.string.explanation_qr_code_bullet_point_2,
            R.string.explanation_qr_code_bullet_point_3,
            R.string.explanation_qr_code_bullet_point_4
        ),
        secondaryActionText = R.string.explanation_qr_code_link,
        onSecondaryButtonClicked = { uriHandler.openUri(faqUrl) },
        doNotShowAgainText = null,
        onDoNotShowAgainCheckedChanged = {
            model.setDoNotShowAgain()
        },
        onButtonClick = {
            routeTo(QRCodeRoute.route)
        },
        back = back
    )
}
