/*
 * Draws an onboarding screen with one text input, driven by OnboardingResetViewModel's uiState.
 * Each edit goes to onInputChange and the button calls post. The input, error and loading values
 * come back through the collected state. On first composition it hands the back callback to the
 * view model, and when the screen leaves composition it clears focus.
 */
package de.ixvorix.bonus.ui.onboarding.reset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.onboarding.base.BackgroundStyle
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults

/**
 * entry defaults to LOGIN_OR_REGISTER rather than null. label and helpFooter are left out of the
 * layout when they are null.
 */
@Composable
fun OnboardingResetView(
    title: String,
    label: String? = null,
    valueLabel: String,
    buttonText: String,
    entry: WikiViewEntry? = WikiViewEntry.LOGIN_OR_REGISTER,
    viewModel: OnboardingResetViewModel,
    back: () -> Unit,
    helpFooter: String? = null,
) {
    // collectAsState recomposes this screen each time uiState emits a new value.
    val state by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.setBack { back() } }
    // Clearing focus on dispose stops focus and the keyboard from staying tied to a field that has
    // been removed.
    DisposableEffect(Unit) { onDispose { focusManager.clearFocus() } }

    OnboardingContainerView(
        title = title,
        showBackButton = true,
        entry = entry,
        style = BackgroundStyle.Solid,
        onBackClick = back,
        scrollable = true,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (label != null) {
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The field shows only what the view model writes back into inputValue, so a change
            // ignored by onInputChange never appears on screen. The Done key only clears focus;
            // submitting happens only through the button.
            OutlinedTextField(
                value = state.inputValue,
                onValueChange = { viewModel.onInputChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(valueLabel) },
                supportingText = if (state.showError) {
                    {
                        // If showError is true but errorMessage is null, the slot is present but
                        // empty, while isError still gives the field error styling.
                        state.errorMessage?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    }
                } else {
                    // With no error, the supporting text slot is null, so no space is set aside
                    // under the field.
                    null
                },
                isError = state.showError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                colors = outlinedTextFieldDefaults(),
            )

            // isClickBlocked takes state.isLoading, so the button's blocking follows the view
            // model's loading flag.
            ValueButtonPrimary(
                icon = null,
                text = buttonText,
                isClickBlocked = state.isLoading,
                onClick = { viewModel.post() },
            )
            // The footer text is added only when helpFooter is not null.
            helpFooter?.let { Text(text = it, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
