/*
 * Builds the email registration screen of onboarding and binds it to RegisterEmailViewModel. It
 * collects two streams from the model, the UI state and the stored company id, and shows them
 * inside OnboardingContainerView as a description, a read-only company id field, an editable email
 * field and a register button. Each keystroke goes to updateEmail, and the button calls onPost,
 * whose loading and validation results flow back through uiState and recompose the field and the
 * button.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.onboarding.base.TitleDisplayMode
import de.ixvorix.bonus.ui.onboarding.registration.EmailTextfield
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun RegisterEmailView(
    model: RegisterEmailViewModel = hiltViewModel()
) {
    TrackingView(view = AnalyticsView.REGISTER_EMAIL)

    val uiState = model.uiState.collectAsState()
    // The company id flow has no current value of its own, so collection starts at null, which
    // CompanyId shows as an empty field until the data store emits.
    val companyId = model.companyId.collectAsState(initial = null)
    val focusManager = LocalFocusManager.current
    OnboardingContainerView(
        title = stringResource(id = R.string.reg_phone),
        titleDisplayMode = TitleDisplayMode.Automatic,
        showBackButton = true,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large)) {
                Description()
                CompanyId(companyId = companyId.value ?: "")
                // The text shown is whatever updateEmail last stored, while the error flag and
                // message change only inside onPost.
                Email(
                    email = uiState.value.email,
                    validationError = uiState.value.validationError,
                    validationErrorMessage = uiState.value.validationErrorMessage,
                    onEmailChanged = {
                        model.updateEmail(it)
                    },
                    focusManager = focusManager
                )
                // While onPost waits on the repository, isLoading is true and is passed as
                // isClickBlocked; either result sets it back to false.
                ValueButtonPrimary(
                    textResId = R.string.register,
                    isClickBlocked = uiState.value.isLoading,
                    onClick = {
                        model.onPost()
                    }
                )
            }
        }
    )
}

@Composable
private fun Description() {
    Text(
        text = stringResource(id = R.string.onboarding),
        style = MaterialTheme.typography.bodyMedium
    )
}

// Disabled field that only displays the stored company id.
@Composable
private fun CompanyId(companyId: String) {
    OutlinedTextField(
        value = companyId,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        label = { Text(text = stringResource(id = R.string.company_id)) },
        singleLine = true,
        colors = outlinedTextFieldDefaults()
    )
}

/**
 * An editable EmailTextfield with the given focus manager.
 */
@Composable
private fun Email(
    email: String,
    validationError: Boolean,
    validationErrorMessage: String?,
    onEmailChanged: (String) -> Unit,
    focusManager: FocusManager
) {
    // Unlike the company id field, this one is fixed to enabled and feeds each edit back to the
    // caller through onEmailChange.
    EmailTextfield(
        focusManager = focusManager,
        email = email,
        onEmailChange = onEmailChanged,
        isError = validationError,
        errorMessage = validationErrorMessage,
        enabled = true
    )
}
