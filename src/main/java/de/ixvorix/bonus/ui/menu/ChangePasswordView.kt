/*
 * Renders the password-change form from the view model's single UI state flow. Each keystroke goes
 * back through the matching model setter, and the save tap calls changePassword. The state carries
 * the three field values, the loading flag, the backend's validation errors and the success flag.
 * On success the screen clears that state before leaving, so a later visit starts from an empty
 * form.
 */
package de.ixvorix.bonus.ui.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.vms.ChangePasswordViewModel

/**
 * The current password and the new one twice; the fields show the backend's validation errors, and
 * a successful change goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordView(back: () -> Unit, model: ChangePasswordViewModel = hiltViewModel()) {
    TrackingView(view = AnalyticsView.CHANGE_PASSWORD)
    val state by model.changePasswordUiState.collectAsState()

    // Keyed on the success flag, so this runs on first composition and again whenever the flag
    // flips. It only acts when the flag is true.
    LaunchedEffect(state.isSuccess) {
        if (state.isSuccess) {
            // Clearing comes before back(). A success flag left in the state would otherwise make
            // this effect navigate away again the next time it runs with that state.
            model.clearPasswordChangeUiState()
            back()
        }
    }

    Column {
        TopAppBar(
            title = { Text(stringResource(R.string.ChangePasswordTitle)) },
            navigationIcon = { IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
        Column(
            modifier = Modifier.padding(Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        ) {
            // The error keys are the backend's field names, and each field shows only the first
            // message for its key. With no validation error at all, every lookup is null and no
            // field is marked in error.
            PasswordField(state.currentPassword, stringResource(R.string.password), state.validationError?.getFirstError("current_password"), model::currentPassword)
            PasswordField(state.password, stringResource(R.string.enter_id), state.validationError?.getFirstError("password"), model::password)
            PasswordField(state.passwordConfirmation, stringResource(R.string.repeat_password), state.validationError?.getFirstError("password_confirmation"), model::passwordConfirmation)
            // The loading flag blocks taps on save while a change is running.
            ValueButtonPrimary(textResId = R.string.save, isClickBlocked = state.isLoading, onClick = { model.changePassword() })
        }
    }
}

@Composable
private fun PasswordField(value: String, label: String, error: String?, onChange: (String) -> Unit) {
    // With no error, supportingText is null, so the field shows no supporting line. The password
    // transformation masks the typed characters on screen; the value passed to onChange is still
    // the plain text.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
    )
}
