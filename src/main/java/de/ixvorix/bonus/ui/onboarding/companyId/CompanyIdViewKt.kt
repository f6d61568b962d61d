/*
 * Builds the onboarding screen where the user either types a company ID or switches to QR code
 * scanning. CompanyIdView collects the view model's flows and passes the values into the stateless
 * CompanyIdSection, which reports each edit back through setCompanyId. Navigation comes from two
 * sources: the view model's events flow emits UiEvent.Navigate routes, and the info link and QR
 * button call routeTo directly. Each ON_RESUME of the hosting lifecycle calls
 * resetCompanyIdSettings, and OrDivider draws the separator between the two buttons.
 */
package de.ixvorix.bonus.ui.onboarding.companyId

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
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.CompanyIdExplanationRoute
import de.ixvorix.bonus.ui.QRCodeExplanationRoute
import de.ixvorix.bonus.ui.QRCodeRoute
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.onboarding.base.BackgroundStyle
import de.ixvorix.bonus.ui.onboarding.base.GradientType
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.onboarding.base.UiEvent
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults

/**
 * Holds no state of its own; the caller owns the company ID and the error flags, and a null
 * companyId is shown as an empty field.
 */
@Composable
fun CompanyIdSection(companyId: String?,
                     showError: Boolean,
                     errorMessage: String?,
                     onCompanyIdChanged: (String) -> Unit,
                     onClickCompanyIdInfo: () -> Unit) {

    val focusManager = LocalFocusManager.current

    // The Unit key makes this run once when the section enters composition, so focus is cleared
    // only when the section leaves composition and not on every recomposition.
    DisposableEffect(Unit) {
        onDispose {
            focusManager.clearFocus()
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)
    ) {

        Text(
            text = stringResource(R.string.label_enter_company_id),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )

        // Zero spacing keeps the info link directly above the field, while the outer column spaces
        // the label apart from them.
        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
            Row {
                // The weighted spacer takes all free width, which pushes the link to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.button_where_to_find_id),
                    modifier = Modifier.clickable { onClickCompanyIdInfo() },
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Pasted multi-line text is cut at the first line break. For example, "AB12\nXY"
            // becomes "AB12", and "AB12\r\nXY" stops at the '\r'. A string that begins with a
            // break becomes "".
            OutlinedTextField(
                value = companyId ?: "",
                // keep only the first line of the input
                onValueChange = { input ->
                    onCompanyIdChanged(input.takeWhile { it != '\n' && it != '\r' })
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.label_company_id)) },
                supportingText = if (showError) {
                    {
                        // The supporting slot exists whenever showError is true, but it stays
                        // empty when errorMessage is null, so the field can show the error outline
                        // without any text.
                        if (errorMessage != null) {
                            Text(errorMessage, color = MaterialTheme.colorScheme.error)
                        }
                    }
                } else null,
                isError = showError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                singleLine = true,
                colors = outlinedTextFieldDefaults()
            )
        }
    }
}

/**
 * Connects the view model to the screen. The model defaults to a Hilt-provided instance, routeTo
 * receives route strings, and isBackEnabled only controls whether the container shows the back
 * button.
 */
@Composable
fun CompanyIdView(
    model: CompanyIdViewModel = hiltViewModel(),
    routeTo: (String) -> Unit,
    back: () -> Unit,
    isBackEnabled: Boolean,
) {
    val companyId by model.companyId.collectAsState()
    val showError by model.showError.collectAsState()
    val errorMessage by model.errorMessage.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    // Until the flow emits its first value, the initial true makes the QR button open the
    // explanation screen rather than the scanner.
    val showQRCodeExplanationView by model.showQRCodeExplanationView.collectAsState(initial = true)

    // Starts one collector for as long as this composable stays in composition, and it is
    // cancelled when the composable leaves. Every Navigate event is forwarded to routeTo.
    LaunchedEffect(Unit) {
        model.events.collect { event ->
            when (event) {
                is UiEvent.Navigate -> routeTo(event.route)
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer. The old observer is
    // removed in onDispose, which stops it from firing after the screen is gone.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    // addObserver replays events up to the current state, so this fires once right
                    // after registration on an already resumed screen, and again on every later
                    // return to the foreground.
                    Lifecycle.Event.ON_RESUME -> {
                        model.resetCompanyIdSettings()
                    }
                    else -> {
                        // ignored
                    }
                }
            }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    val background = BackgroundStyle.Gradient(GradientType.Linear)
    val navigationIcon = null
    val showBottomBar = false
    val showDivider = true
    val isScrollable = false
    val showTopBar = true
    val title = stringResource(R.string.label_company_id)
    val subtitle = null

    OnboardingContainerView(
        title = title,
        scrollable = isScrollable,
        style = background,
        onBackClick = back,
        showBackButton = isBackEnabled,
        content = {
            Column(
                modifier = Modifier.padding(bottom = Dimension.Padding.medium),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large)
            ) {
                CompanyIdSection(companyId = companyId,
                    showError = showError,
                    errorMessage = errorMessage,
                    onCompanyIdChanged = {
                        model.setCompanyId(it)
                    },
                    onClickCompanyIdInfo = { routeTo(CompanyIdExplanationRoute.route) })

                // While isLoading is true, the button is passed a blocked flag, so repeated taps
                // do not call postCompanyId again during that time. Any resulting navigation
                // arrives through the events flow.
                ValueButtonPrimary(
                    textResId = R.string.button_next,
                    isClickBlocked = isLoading,
                    onClick = { model.postCompanyId() }
                )

                OrDivider()

                ValueButtonSecondary(
                    textResId = R.string.button_scan_qr_code,
                    icon = Icons.Filled.QrCodeScanner,
                    onClick = {
                        if (showQRCodeExplanationView) {
                            // Which QR screen opens depends on the latest value of
                            // showQRCodeExplanationView at tap time, which is true before the
                            // flow's first emission.
                            routeTo(QRCodeExplanationRoute.route)
                        } else {
                            routeTo(QRCodeRoute.route)
                        }
                    }
                )
            }
        }
    )
}

/**
 * The two dividers have equal weight, so they split the width left over after the label, and the
 * label stays centred between them.
 */
@Composable
fun OrDivider(
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface
        )
        Text(
            text = stringResource(R.string.label_or),
            modifier = Modifier
                .padding(horizontal = Dimension.Padding.small),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}
