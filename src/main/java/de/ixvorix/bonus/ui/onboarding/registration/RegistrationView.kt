/*
 * Builds the registration screen in Compose. RegistrationView collects the view model's uiState,
 * shows an optional bottom sheet that hosts a WebView, and places RegistrationSection inside the
 * onboarding container. RegistrationSection reads flags on the state to decide which fields
 * appear. It forwards every edit and click to callbacks that it receives, so the composables keep
 * almost no state of their own. The three text field composables follow one pattern: error text
 * only while isError is set, a Done key that clears focus, and a single line of input. The only
 * local state is the show-password flag that each password field keeps.
 */
package de.ixvorix.bonus.ui.onboarding.registration

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.LoginRoute
import de.ixvorix.bonus.ui.ResendRegistrationCodeRoute
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.onboarding.base.BackgroundStyle
import de.ixvorix.bonus.ui.onboarding.base.GradientType
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.onboarding.base.SecondaryActionButton
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults

/**
 * Stateless email field: the value comes from the caller and each keystroke goes back through
 * onEmailChange. The supporting slot exists only while isError is true. If errorMessage is null at
 * that time, the slot is present but empty.
 */
@Composable
fun EmailTextfield(
    focusManager: FocusManager,
    email: String,
    onEmailChange: (String) -> Unit,
    isError: Boolean,
    errorMessage: String?,
    enabled: Boolean
) {
    // When enabled is false the field cannot be edited or focused. The caller shows the value but
    // cannot change it.
    OutlinedTextField(
        value = email,
        enabled = enabled,
        onValueChange = onEmailChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.email)) },
        supportingText =
            if (isError) {
                { errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) } }
            } else null,
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        colors = outlinedTextFieldDefaults(),
    )
}

/**
 * Password field with a show/hide toggle. Each call site gets its own visibility flag, so the
 * password and confirmation fields toggle independently.
 */
@Composable
fun PasswordTextfield(
    label: String,
    focusManager: FocusManager,
    password: String,
    onPasswordChange: (String) -> Unit,
    isError: Boolean,
    errorMessage: String?
) {
    // Held with remember, so the flag resets to hidden whenever this field leaves composition, for
    // example when showPassword turns false.
    var passwordVisible by remember { mutableStateOf(false) }

    OutlinedTextField(
        value = password,
        onValueChange = onPasswordChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        supportingText =
            if (isError) {
                { errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) } }
            } else null,
        isError = isError,
        visualTransformation =
            if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(
                onClick = { passwordVisible = !passwordVisible },
            ) {
                // The icon shows the action the tap will perform: VisibilityOff while the text is
                // shown, Visibility while it is masked.
                Icon(
                    imageVector =
                        if (passwordVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                    contentDescription = null,
                )
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        colors = outlinedTextFieldDefaults(),
    )
}

/**
 * Registration code field with a small right-aligned link above it. A tap on the link calls
 * onClickForgotRegistrationCode.
 */
@Composable
fun RegistrationcodeTextfield(
    focusManager: FocusManager,
    registrationCode: String,
    onRegistrationCodeChange: (String) -> Unit,
    isError: Boolean,
    errorMessage: String?,
    onClickForgotRegistrationCode: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
        Row {
            // The weighted spacer takes all the free width, which pushes the link text to the
            // right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                stringResource(R.string.registration_code_lead),
                modifier =
                    Modifier.clickable {
                        onClickForgotRegistrationCode()
                    },
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        OutlinedTextField(
            value = registrationCode,
            onValueChange = {
                val input = it.lineSequence().first()
                onRegistrationCodeChange(input)
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.registration_code)) },
            supportingText =
                if (isError) {
                    { errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) } }
                } else null,
            isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            colors = outlinedTextFieldDefaults(),
        )
    }
}

/**
 * Renders all interactive components of the registration screen based on current UI state
 */
@Composable
fun RegistrationSection(
    uiState: RegistrationUiState,
    onEmailChange: (String) -> Unit,
    onRegistrationCodeChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmedChange: (String) -> Unit,
    onThisIsNotYou: () -> Unit,
    openWebModal: (String) -> Unit,
    postRegistration: () -> Unit,
    routeTo: (String) -> Unit,
) {
    // One focus manager is shared by every field below, so Done in any field clears focus for the
    // whole screen.
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so the effect is set up once. When the section leaves composition, focus is
    // released so no field stays focused after navigation.
    DisposableEffect(Unit) {
        onDispose {
            focusManager.clearFocus()
        }
    }

    Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)) {
        // description is a nullable string resource id. When it is null, no text is shown.
        uiState.description?.let {
            Text(
                text = stringResource(it),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        if (uiState.showCompanyId) {
            // Read-only display: the field is disabled and onValueChange ignores input, so the
            // shown value always equals uiState.companyId.
            OutlinedTextField(
                value = uiState.companyId,
                onValueChange = { },
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                label = { Text(stringResource(R.string.company_id)) },
                singleLine = true,
                colors = outlinedTextFieldDefaults(),
            )
        }

        if (uiState.showEmail) {
            Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                Row {
                    Spacer(modifier = Modifier.weight(1f))
                    // The "not you" link calls onThisIsNotYou. It is shown only together with the
                    // email field.
                    Text(
                        stringResource(R.string.email_lead),
                        modifier = Modifier.clickable { onThisIsNotYou() },
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // The enabled flag is the inverse of emailIsDisabled, so the state can lock the
                // email field while it stays visible.
                EmailTextfield(
                    focusManager = focusManager,
                    email = uiState.email,
                    onEmailChange = onEmailChange,
                    isError = uiState.emailError,
                    errorMessage = uiState.emailErrorMessage,
                    enabled = !uiState.emailIsDisabled,
                )
            }
        }

        if (uiState.showRegistrationCode) {
            // The forgot-code link does not go through the view model. It navigates directly to
            // the resend-code route.
            RegistrationcodeTextfield(
                focusManager = focusManager,
                registrationCode = uiState.registrationCode,
                onRegistrationCodeChange = onRegistrationCodeChange,
                isError = uiState.registrationCodeError,
                errorMessage = uiState.registrationCodeErrorMessage,
                onClickForgotRegistrationCode = {
                    routeTo(ResendRegistrationCodeRoute.route)
                },
            )
        }

        if (uiState.showPassword) {
            // Password and confirmation always appear together under showPassword. Each has its
            // own error flag and message, so a mismatch can be marked on the confirmation field
            // alone.
            PasswordTextfield(
                label = stringResource(R.string.password),
                focusManager = focusManager,
                password = uiState.password,
                onPasswordChange = onPasswordChange,
                isError = uiState.passwordError,
                errorMessage = uiState.passwordErrorMessage,
            )
            PasswordTextfield(
                label = stringResource(R.string.password_confirm),
                focusManager = focusManager,
                password = uiState.passwordConfirmation,
                onPasswordChange = onPasswordConfirmedChange,
                isError = uiState.passwordConfirmationError,
                errorMessage = uiState.passwordConfirmationErrorMessage,
            )
        }
        // Builds one paragraph in which only the two bold, underlined words are links. Each link
        // is wrapped in a string annotation whose item is the URL from state. For example, the
        // text reads lead + " " + terms + " " + linked + " " + privacy + " " + tail, and the TERMS
        // range covers only the terms word.
        val terms =
            buildAnnotatedString {
                append(stringResource(R.string.terms_and_privacy_lead))
                append(" ")
                pushStringAnnotation("TERMS", uiState.termsUrl)
                withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.terms))
                }
                // pop closes the TERMS annotation, so the text after it carries no URL and is not
                // clickable.
                pop()
                append(" ${stringResource(R.string.terms_and_privacy_linked)} ")
                // The same push, style and pop sequence marks the privacy word with the privacy
                // URL.
                pushStringAnnotation("PRIVACY", uiState.privacyUrl)
                withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.privacy))
                }
                pop()
                append(" ${stringResource(R.string.terms_and_privacy_tail)}")
            }
        ClickableText(
            text = terms,
            style = MaterialTheme.typography.bodySmall,
            onClick = { offset ->
                terms.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                    openWebModal(annotation.item)
                }
            },
        )

        // While isLoading is true the button blocks clicks, so postRegistration cannot be started
        // again during a request.
        ValueButtonPrimary(
            textResId = R.string.registration_continue,
            isClickBlocked = uiState.isLoading,
            onClick = postRegistration,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationView(
    model: RegistrationViewModel = hiltViewModel(),
    back: () -> Unit,
    showBackButton: Boolean,
    routeTo: (String) -> Unit,
) {
    // Reports the REGISTRATION view to tracking each time this composable is composed.
    TrackingView(
        view = AnalyticsView.REGISTRATION,
    )

    // Collects the model's state flow. Each new state recomposes the sheet and the section.
    val uiState by model.uiState.collectAsState()

    // The sheet exists only while showWebModal is true. Dismissal is reported to the model, and
    // the sheet stays on screen until the state's flag changes.
    if (uiState.showWebModal) {
        ModalBottomSheet(
            onDismissRequest = model::onWebModalDismiss,
            sheetState = rememberModalBottomSheetState(),
            containerColor = MaterialTheme.colorScheme.background,
        ) {
            // Remembered so the same connection is kept across recompositions. Returning all
            // available velocity in onPostFling consumes the leftover fling. Without it, a fling
            // that reaches the end of the page would move or close the sheet.
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    // Consumes the remaining fling so it does not reach the sheet
                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
                }
            }
            Column(
                modifier =
                    Modifier
                        .fillMaxHeight(0.9f)
                        .background(MaterialTheme.colorScheme.background)
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(rememberScrollState()),
            ) {
                // The factory runs once, when the view is created, so the URL is read only at that
                // moment. A change to webModalUrl while the sheet stays open does not reload,
                // because no update lambda is given.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // A plain WebViewClient makes clicked links load inside this WebView
                            // instead of handing them to another app.
                            webViewClient = WebViewClient()
                            // With WRAP_CONTENT height the WebView grows to the page's height. The
                            // Column's verticalScroll then does the scrolling.
                            layoutParams =
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                )
                            loadUrl(uiState.webModalUrl)
                        }
                    }
                )
            }
        }
    }

    // The container is scrollable, so the fields and the legal text stay reachable when the
    // keyboard covers part of the screen.
    OnboardingContainerView(
        title = stringResource(R.string.registration_title),
        entry = WikiViewEntry.LOGIN_OR_REGISTER,
        scrollable = true,
        style = BackgroundStyle.Gradient(GradientType.Linear),
        onBackClick = back,
        showBackButton = showBackButton,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large),
        ) {
            RegistrationSection(
                uiState = uiState,
                onEmailChange = model::onEmailChange,
                onRegistrationCodeChange = model::onRegistrationCodeChange,
                onPasswordChange = model::onPasswordChange,
                onPasswordConfirmedChange = model::onPasswordConfirmedChange,
                onThisIsNotYou = model::onThisIsNotYou,
                openWebModal = model::openWebModal,
                postRegistration = model::postRegistration,
                routeTo = routeTo,
            )

            // The login hint appears only when the state asks for it. It navigates with the plain
            // login route through the same routeTo used for the resend-code link.
            if (uiState.showRedirectLogin) {
                SecondaryActionButton(
                    firstTextId = R.string.registration_account_hint,
                    secondTextId = R.string.registration_account_action) {
                    routeTo(LoginRoute.routePlain)
                }
            }
        }
    }
}
