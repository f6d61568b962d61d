/*
 * Renders the login screen: LoginView connects an activity-scoped AuthManagerViewModel to the
 * LoginSection form and the navigation callbacks. Data flows one way. The view model's
 * loginUiState is collected as Compose state, and LoginSection reads its field values, error flags
 * and loading flags from it. Every edit or tap goes back through a callback to the view model or
 * to navigation. When the view enters composition it pushes the email and company ID arguments
 * into the view model and starts a silent passkey sign-in, while password and device login start
 * only from button taps.
 */
package de.ixvorix.bonus.ui.onboarding.login

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalAutofillManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.ForgotPasswordRoute
import de.ixvorix.bonus.ui.RegistrationRoute
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel
import de.ixvorix.bonus.ui.menu.passkeys.CredentialRequests
import de.ixvorix.bonus.ui.menu.passkeys.LoginUiState
import de.ixvorix.bonus.ui.onboarding.base.BackgroundStyle
import de.ixvorix.bonus.ui.onboarding.base.GradientType
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.onboarding.companyId.OrDivider
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationType
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults

/**
 * Holds no state except the password visibility flag. All values, errors and loading flags come
 * from uiState, and each edit or tap is only reported through a callback, so the caller decides
 * what happens.
 */
@Composable
fun LoginSection(
    uiState: LoginUiState,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    postLoginPassword: () -> Unit,
    postLoginPasskey: () -> Unit,
    onClickChangeCompanyId: () -> Unit,
    onClickForgotPassword: () -> Unit,
) {
    // Plain remember, so the password goes back to masked when the section leaves the composition
    // or the activity is recreated.
    val showPassword = remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    // Drop the keyboard focus when the section leaves the composition.
    DisposableEffect(Unit) {
        onDispose { focusManager.clearFocus() }
    }
    val padding = Dimension.Padding
    Column(
        verticalArrangement = Arrangement.spacedBy(padding.medium),
    ) {
        Text(
            text = stringResource(R.string.login_header),
            color = MaterialTheme.colorScheme.onSurface,
            lineHeight = MaterialTheme.typography.bodyMedium.lineHeight,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Zero spacing keeps the tappable company ID label directly above its field.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            Row {
                // The weighted spacer takes all free width, pushing the label to the end of the
                // row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.company_id_label),
                    modifier = Modifier.clickable { onClickChangeCompanyId() },
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Typed input is ignored; the company ID is changed through onClickChangeCompanyId.
            OutlinedTextField(
                value = uiState.companyId,
                onValueChange = { },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.company_id)) },
                singleLine = true,
                colors = outlinedTextFieldDefaults(),
            )
        }
        // The Username content type lets autofill treat this field as the account name for the
        // password field below.
        OutlinedTextField(
            value = uiState.email,
            onValueChange = onEmailChange,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics { contentType = ContentType.Username },
            label = { Text(stringResource(R.string.email)) },
            supportingText = if (uiState.showEmailError) { { EmailErrorText(uiState) } } else null,
            isError = uiState.showEmailError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            colors = outlinedTextFieldDefaults(),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // Same layout as the company ID row: the forgot-password label sits at the end,
            // directly above the field.
            Row {
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.password_label),
                    modifier = Modifier.clickable { onClickForgotPassword() },
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            OutlinedTextField(
                value = uiState.password,
                onValueChange = onPasswordChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics { contentType = ContentType.Password },
                label = { Text(stringResource(R.string.password)) },
                trailingIcon = {
                    IconButton(onClick = { showPassword.value = !showPassword.value }) {
                        // Shows Visibility while the password is readable and VisibilityOff while
                        // it is masked.
                        Icon(imageVector = showPassword.passwordVisibilityIcon(), contentDescription = null)
                    }
                },
                supportingText = if (uiState.showPasswordError) { { PasswordErrorText(uiState) } } else null,
                isError = uiState.showPasswordError,
                visualTransformation =
                    if (showPassword.value) {
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                colors = outlinedTextFieldDefaults(),
            )
        }
        // Gets isLoadingPassword as isClickBlocked, a different flag from the device button's
        // isLoading. Focus is cleared before the request so the keyboard closes.
        ValueButtonPrimary(
            textResId = R.string.login_button,
            isClickBlocked = uiState.isLoadingPassword,
            onClick = {
                focusManager.clearFocus()
                postLoginPassword()
            },
        )
        // Starts the interactive passkey flow, blocked by the general isLoading flag.
        ValueButtonSecondary(
            textResId = R.string.login_with_device,
            isClickBlocked = uiState.isLoading,
            onClick = {
                focusManager.clearFocus()
                postLoginPasskey()
            },
        )
    }
}

/**
 * Renders nothing when emailErrorMessage is null, even while showEmailError is true.
 */
@Composable
private fun EmailErrorText(state: LoginUiState) {
    state.emailErrorMessage?.let {
        Text(it, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * Same rule as the email error: a null passwordErrorMessage renders nothing.
 */
@Composable
private fun PasswordErrorText(state: LoginUiState) {
    state.passwordErrorMessage?.let {
        Text(it, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * Reads the toggle state directly, so the icon recomposes whenever showPassword flips.
 */
@Composable
private fun MutableState<Boolean>.passwordVisibilityIcon(): ImageVector = if (value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff

/**
 * The default view model is taken from the hosting activity rather than the navigation entry, so
 * its login state is shared with other screens of that activity. The host must be a
 * ComponentActivity, or the cast fails. The email and companyId arguments may be null and are
 * passed to the view model unchanged.
 */
@Composable
fun LoginView(
    authViewModel: AuthManagerViewModel = hiltViewModel(LocalActivity.current as ComponentActivity),
    email: String?,
    companyId: String?,
    back: () -> Unit,
    routeTo: (String) -> Unit,
    popBack: (String) -> Unit,
    isLoading: Boolean,
    onNavigationToCompanyId: () -> Unit,
) {
    // Reports the LOGIN screen for analytics each time this view is composed.
    TrackingView(view = AnalyticsView.LOGIN)

    // Each new value emitted by loginUiState recomposes the form with the updated fields, errors
    // and loading flags.
    val uiState by authViewModel.loginUiState.collectAsState()
    // Captured here in composition and handed to postLoginPassword, because the view model cannot
    // read composition locals itself.
    val autofillManager = LocalAutofillManager.current

    // Reruns whenever either argument changes, pushing the new values, nulls included, into the
    // view model.
    LaunchedEffect(email, companyId) {
        authViewModel.update(email, companyId)
    }

    // Keyed on the view model, so the silent passkey attempt runs once each time the view enters
    // composition, not on every recomposition.
    // Collects before the silent attempt can ask the device for a credential.
    CredentialRequests(authViewModel)
    LaunchedEffect(authViewModel) {
        authViewModel.startSignInWithPasskeySilent()
    }

    // Scrollable container, so the form stays reachable when the keyboard takes up screen space.
    OnboardingContainerView(
        title = stringResource(R.string.login_view_title),
        showBackButton = true,
        entry = WikiViewEntry.LOGIN_OR_REGISTER,
        showLogo = false,
        scrollable = true,
        style = BackgroundStyle.Gradient(GradientType.Linear),
        onBackClick = back,
    ) {
        val padding = Dimension.Padding
        Column(
            modifier = Modifier.padding(bottom = padding.medium),
            verticalArrangement = Arrangement.spacedBy(padding.large),
        ) {
            LoginSection(
                uiState = uiState,
                onEmailChange = { authViewModel.onEmailChange(it) },
                onPasswordChange = { authViewModel.onPasswordChange(it) },
                postLoginPassword = { authViewModel.postLoginPassword(autofillManager) },
                postLoginPasskey = { authViewModel.startSignInWithPasskey(false) },
                onClickChangeCompanyId = { onNavigationToCompanyId() },
                onClickForgotPassword = {
                    routeTo(ForgotPasswordRoute.route)
                },
            )
            OrDivider()
            // Registration always opens with RegistrationType.Manually.
            ValueButtonSecondary(
                textResId = R.string.register_label,
                onClick = {
                    routeTo(RegistrationRoute.getRoute(RegistrationType.Manually))
                },
            )
        }
    }
}
