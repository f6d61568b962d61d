/*
 * Shows the screen that follows registration. It collects the stored company id and email from the
 * view model as state and puts them in read-only fields under a description text. The primary
 * button hands control back to the model's onContinue. Focus is cleared whenever this composable
 * leaves composition.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.onboarding.base.TitleDisplayMode
import de.ixvorix.bonus.ui.onboarding.registration.EmailTextfield
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults

@Composable
fun RegistrationSuccessView(model: RegistrationSuccessViewModel = hiltViewModel()) {
    TrackingView(view = AnalyticsView.REGISTRATION_SUCCESS)
    val focusManager = LocalFocusManager.current
    // collectAsState starts at null before the flow emits, so both fields show an empty string
    // until the data store delivers a value.
    val companyId = model.companyId.collectAsState(null)
    val email = model.email.collectAsState(null)
    // Keyed on Unit, the effect is set up once per entry into composition. Its onDispose clears
    // focus, so no field keeps focus after the screen goes away.
    DisposableEffect(Unit) {
        onDispose {
            focusManager.clearFocus()
        }
    }
    OnboardingContainerView(stringResource(R.string.registrationSuccessViewTitle), titleDisplayMode = TitleDisplayMode.Automatic, scrollable = true) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large),
        ) {
            Description()
            CompanyId(companyId.value ?: "")
            // The same focusManager captured above is passed down, so the email field and the
            // dispose handler act on one focus owner.
            Email(email.value ?: "", focusManager)
            ValueButtonPrimary(textResId = R.string.registrationSuccessViewAction, onClick = { model.onContinue() })
        }
    }
}

@Composable
private fun Description() {
    Text(stringResource(R.string.registrationSuccessViewDescription), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
}

@Composable
private fun CompanyId(companyId: String) {
    // With enabled set to false and a no-op onValueChange, the field only displays the company id
    // and can never change it.
    OutlinedTextField(
        companyId,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        label = { Text(stringResource(R.string.companyId)) },
        singleLine = true,
        colors = outlinedTextFieldDefaults(),
    )
}

@Composable
private fun Email(email: String, focusManager: FocusManager) {
    EmailTextfield(
        focusManager,
        email,
        {},
        false,
        null,
        false,
    )
}
