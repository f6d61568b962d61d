/*
 * Builds the password reset screen in Compose, driven by ResetPasswordViewModel's uiState flow. On
 * first composition the screen hands the model its token, email and host, plus a close callback.
 * That callback shows a toast through showCustomNativeToast and then calls onClose, so the model
 * decides when the screen closes, not the view. The two password fields and the save button pass
 * input to the model, and an error dialog appears while uiState.showError is true.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueSimpleAlertDialog
import de.ixvorix.bonus.ui.onboarding.registration.EmailTextfield
import de.ixvorix.bonus.ui.onboarding.registration.PasswordTextfield
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResetPasswordView(
    token: String,
    email: String,
    host: String,
    model: ResetPasswordViewModel = viewModel(),
    onClose: () -> Unit,
) {
    // Reports this screen to the tracking layer as AnalyticsView.RESET_PASSWORD.
    TrackingView(view = AnalyticsView.RESET_PASSWORD)

    // collectAsState turns the model's flow into Compose state, so each new uiState value
    // recomposes the fields, the button and the dialog below.
    val uiState by model.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme

    // Keyed on Unit, so onDispose runs only when the screen leaves composition; clearing focus
    // there keeps a field of this screen from holding focus after it is gone.
    DisposableEffect(Unit) {
        onDispose {
            focusManager.clearFocus()
        }
    }

    // Keyed on Unit, so this runs once while the screen stays composed; if the caller later passes
    // a new token, email or host, the model does not get it.
    LaunchedEffect(Unit) {
        model.setEmail(email)
        model.setToken(token)
        model.setHost(host)
        // The model calls this with a success flag, a title and a description; the toast is shown
        // before onClose, so the message is raised before the caller removes the screen.
        model.setOnClose { success, title, description ->
            showCustomNativeToast(context,
                title = title,
                subtitle = description,
                success = success)
            onClose()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(title = {})
        },
        containerColor = colors.background,
        contentColor = colors.onSurface
    ) { them ->
        Box(modifier = Modifier.padding(them)) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.Padding.small)
                .padding(bottom = Dimension.Padding.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = stringResource(id = R.string.reset_password_info_text),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The email is shown for display only: the value comes from uiState (filled by
                    // setEmail above), the empty callback discards edits, and the field is
                    // disabled with no error state.
                    EmailTextfield(focusManager = focusManager,
                        email = uiState.email,
                        onEmailChange = {},
                        isError = false,
                        errorMessage = null,
                        enabled = false)
                    // Each keystroke goes to the model, and the error flag and message come back
                    // through uiState, so password validation lives in the model, not here.
                    PasswordTextfield(label = stringResource(id = R.string.enter_id),
                        focusManager = focusManager,
                        password = uiState.password,
                        onPasswordChange = { model.onPasswordChange(it) },
                        isError = uiState.showErrorPassword,
                        errorMessage = uiState.errorMessagePassword)
                    PasswordTextfield(label = stringResource(R.string.repeat_password),
                        focusManager = focusManager,
                        password = uiState.passwordConfirmation,
                        onPasswordChange = { model.onPasswordConfirmationChange(it) },
                        isError = uiState.showErrorPasswordConfirmation,
                        errorMessage = uiState.errorMessagePasswordConfirmation)
                    // isClickBlocked is tied to uiState.isLoading, so clicks on save are blocked
                    // while the model reports a request in progress.
                    ValueButtonPrimary(
                        icon = null,
                        text = stringResource(id = R.string.save),
                        isClickBlocked = uiState.isLoading,
                        onClick = { model.post() }
                    )

                    Spacer(modifier = Modifier.weight(1F))
                }
            }
        }
    }

    // Both dismiss and confirm only set showError back to false, so the dialog stays up across
    // recompositions until the user closes it, and it offers no retry.
    if (uiState.showError) {
        ValueSimpleAlertDialog(onDismissRequest = { model.setShowError(false) },
            onConfirmation = { model.setShowError(false) },
            title = stringResource(R.string.password_reset_error),
            text = stringResource(id = R.string.password_reset_error_reset_password))
    }
}
