/*
 * Runs a multi-step setup flow driven by SetupViewModel. SetupView collects the current page and a
 * sheet-visibility flag, then shows either the dedicated what-is-value screen or the generic
 * SetupPage, with the default bonus bottom sheet layered on top. Each page's continue callback
 * calls nextPage on the view model. SetupPage builds its content from the optional resources in
 * SetupPageModel and runs a type-specific action on the primary button before the model's own
 * callback. ModalDefaultBonus composes its sheet only while visible is true.
 */
package de.ixvorix.bonus.ui.setup

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.bonus.DefaultBonusListView
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSenary
import de.ixvorix.bonus.ui.onboarding.base.BackgroundStyle
import de.ixvorix.bonus.ui.onboarding.base.GradientType
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun SetupView(setupViewModel: SetupViewModel = hiltViewModel()) {
    TrackingView(view = AnalyticsView.SETUP_VIEW)
    // Both flows are collected as state, so any emission on either one recomposes this view.
    val currentPage = setupViewModel.currentPage.collectAsState()
    val showDefaultBonus = setupViewModel.showDefaultBonus.collectAsState()

    // A null page shows no page content, but the bottom sheet below is still composed and can
    // appear on its own.
    currentPage.value?.let {
        when (it.type) {
            // Only WHAT_IS_VALUE has its own screen; every other page type is rendered from its
            // model by SetupPage.
            SetupPageType.WHAT_IS_VALUE -> WhatIsValueView { setupViewModel.nextPage() }
            else -> SetupPage(currentPageModel = it) { setupViewModel.nextPage() }
        }
    }

    // skipPartiallyExpanded makes the sheet open straight to full height with no half-height stop.
    // Dismissing only hides the sheet. Finishing the bonus list hides it first and then advances,
    // so the sheet is gone before the next page appears.
    ModalDefaultBonus(visible = showDefaultBonus.value,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismiss = {
            setupViewModel.setShowDefaultBonus(false)
        }, hasSeenModalDefaultBonus = {
            setupViewModel.setShowDefaultBonus(false)
            setupViewModel.nextPage()
        })
}

@Composable
fun SetupPage(currentPageModel: SetupPageModel, onNextPage: () -> Unit) {
    OnboardingContainerView(style = BackgroundStyle.Gradient(GradientType.Linear)) {
        Column(
            Modifier
                .padding(top = Dimension.Padding.xLarge)
                .fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(
                Dimension.Padding.large
            )
        ) {
            // weight(1f) lets this scrolling block take the leftover height, which keeps the
            // button column pinned at the bottom even when the text is long.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f), verticalArrangement = Arrangement.spacedBy(
                    Dimension.Padding.large
                )
            ) {
                // The image is optional and purely decorative (no content description), drawn at a
                // fixed 100 by 100 dp.
                if (currentPageModel.astronautImageRes != null) {
                    Image(
                        painter = painterResource(id = currentPageModel.astronautImageRes),
                        contentDescription = null,
                        modifier = Modifier
                            .width(100.dp)
                            .height(100.dp)
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        Dimension.Padding.small
                    )
                ) {
                    if (currentPageModel.headlineStringRes != null) {
                        Text(
                            stringResource(id = currentPageModel.headlineStringRes),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineMedium
                        )
                    }

                    // A description resource wins over the literal description. For example,
                    // descriptionStringRes null with description set shows the literal text, and
                    // both null shows no description at all.
                    val descriptionText = if (currentPageModel.descriptionStringRes == null) {
                        currentPageModel.description
                    } else {
                        stringResource(id = currentPageModel.descriptionStringRes)
                    }

                    if (descriptionText != null) {
                        Text(
                            text = descriptionText, color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            val context = LocalContext.current
            // The permission launcher has to be registered during composition rather than inside
            // onClick. Its result arrives only after the system dialog closes, and the flow
            // advances on both grant and denial.
            val launcher =
                rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
                    // Continue whether or not the permission was granted
                    if (it) onNextPage() else onNextPage()
                }

            Column(
                verticalArrangement = Arrangement.spacedBy(
                    Dimension.Padding.small
                )
            ) {
                // The type-specific action runs first and onTapPrimaryBtn is called right after,
                // without waiting for the permission result or the store page.
                ValueButtonPrimary(
                    textResId = currentPageModel.primaryBtnStringRes,
                    onClick = {
                        when (currentPageModel.type) {
                            SetupPageType.APP_COMPATIBILITY -> {
                                // Open the app's Play Store page
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=de.ixvorix.bonus")
                                )
                                // This branch does not advance the flow itself; moving on depends
                                // only on onTapPrimaryBtn.
                                context.startActivity(intent)
                            }

                            SetupPageType.NOTIFICATIONS -> {
                                // POST_NOTIFICATIONS is a runtime permission only from API 33. On
                                // older devices no dialog is shown and the launcher callback never
                                // fires, so advancing depends only on onTapPrimaryBtn.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                }
                            }

                            else -> {}
                        }

                        currentPageModel.onTapPrimaryBtn?.invoke()
                    }
                )

                // The secondary button appears only when its label resource is set. Tapping it
                // with a null callback does nothing.
                if (currentPageModel.secondaryBtnStringRes != null) {
                    ValueButtonSenary(
                        textResId = currentPageModel.secondaryBtnStringRes,
                        onClick = { currentPageModel.onTapSecondaryBtn?.invoke() }
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalDefaultBonus(
    visible: Boolean,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    hasSeenModalDefaultBonus: () -> Unit
) {
    // When visible turns false, the sheet leaves composition entirely instead of animating closed
    // through sheetState.
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = ValueColor.UI.slate100
        ) {
            // Remembered so the same connection object is reused across recompositions of the
            // sheet content.
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    // Consumes leftover fling velocity so it isn't passed on to the sheet
                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                        return available
                    }
                }
            }
            // The content spans 90% of the sheet width, and the matching background keeps the
            // sheet colour behind it.
            Column(
                Modifier
                    .fillMaxWidth(0.9f)
                    .background(ValueColor.UI.slate100)
                    .nestedScroll(nestedScrollConnection)
            ) {
                // The list's completion callback is the only path that both hides the sheet and
                // moves to the next page.
                DefaultBonusListView { hasSeenModalDefaultBonus() }
            }
        }
    }
}
