/*
 * Fills the onboarding container, logo shown, with a centred title and message. Two weighted
 * spacers place the pair in the free height.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.theme.Dimension

/** Shown while the backend answers 503: a title and a message, 40 % of the free height above them. */
@Composable
fun ServiceUnavailableView() {
    // Records this screen view for analytics each time it is composed anew.
    TrackingView(view = AnalyticsView.TEMPORARY_UNAVAILABLE)
    OnboardingContainerView(showLogo = true) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The weights 1 and 1.5 split the free height in a 1 : 1.5 ratio, which puts 1 / 2.5 =
            // 40 % above the text and 60 % below. For example, 500 dp of free height gives 200 dp
            // above and 300 dp below. The column's small spacing also applies between the spacers
            // and the texts.
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.service_unavailable_title), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.service_unavailable_message), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.weight(1.5f))
        }
    }
}
