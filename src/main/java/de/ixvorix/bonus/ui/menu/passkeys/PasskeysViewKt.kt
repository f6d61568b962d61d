/*
 * Renders the passkey management screen: a scrolling list of the user's passkeys with delete
 * actions, an add button, a confirmation dialog and a help bottom sheet. PasskeysView reads all
 * list, loading and dialog state from an activity-scoped AuthManagerViewModel and sends every user
 * action back to it. The small private composables only draw one piece each and report clicks
 * through lambdas. Deleting takes two steps: showDeleteDialog records the choice and opens the
 * dialog, and deletePasskey acts on that choice only when the user confirms.
 */
package de.ixvorix.bonus.ui.menu.passkeys

import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.Passkey
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueLoadingSpinner
import de.ixvorix.bonus.ui.components.ValueSimpleAlertDialog
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
private fun DeletedPasskeyInfo() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        modifier = Modifier
            .fillMaxWidth()
            .background(ValueColor.UI.darkYellow, RoundedCornerShape(Dimension.Padding.xSmall))
            .padding(Dimension.Padding.small)
    ) {
        Icon(
            Icons.Outlined.Error,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onErrorContainer,
            modifier = Modifier.size(24.dp),
        )


        // The weight lets the text take the width left after the icon, so long text wraps instead
        // of pushing the icon out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.passkeys_deleted_info),
            color = MaterialTheme.colorScheme.onErrorContainer,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
private fun PasskeyItem(passkey: Passkey, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimension.Padding.small),
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Icon(
                painter = painterResource(R.drawable.fingerprint),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A passkey without a name shows an empty line here rather than being skipped.
                Text(
                    passkey.name ?: "",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The last-used line appears only when a date is available, so a passkey that has
                // never been used shows just the created-at line.
                passkey.getLastUsedAtDate()?.let { lastUsedAtDate ->
                    Text(
                        stringResource(R.string.passkeys_last_used, lastUsedAtDate),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // Unlike the last-used line, this one is always drawn; a missing date fills the
                // format argument with an empty string.
                Text(
                    stringResource(R.string.passkeys_created_at, passkey.getCreatedAtDate() ?: ""),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Text(
                stringResource(R.string.delete),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.tertiary,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    }
}


@Composable
private fun PasskeysHeader(onAddPasskey: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        Text(
            stringResource(id = R.string.passkeys_setup_title),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        Text(
            stringResource(id = R.string.passkeys_setup_description_ios_and_australis),
            style = MaterialTheme.typography.bodyMedium.copy(textDecoration = TextDecoration.Underline),
            color = MaterialTheme.colorScheme.secondary,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.clickable(onClick = onAddPasskey)
        )
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PasskeysView(back: () -> Unit, onHelp: () -> Unit = {}) {
    // The hosting context must be a ComponentActivity, otherwise this cast throws.
    val activity = (LocalContext.current as ComponentActivity)
    // The view model is scoped to the activity, not to this screen, so its state outlives leaving
    // and reopening the passkeys screen.
    val model: AuthManagerViewModel = hiltViewModel(activity)
    val state by model.uiState.collectAsState()
    CredentialRequests(model)
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Saved with rememberSaveable, so an open help sheet stays open after a configuration change
    // such as rotation.
    var isPasskeyHelpOpen by rememberSaveable { mutableStateOf(false) }

    // Because the model outlives this screen, the deleted-passkey banner would still show on the
    // next visit; clearing it when the screen leaves composition prevents that.
    DisposableEffect(Unit) {
        onDispose {
            model.hideDeletedInfo()
        }
    }

    NewValueAppTheme {
        // Only the main content sits inside the spinner; the dialog and the help sheet below are
        // outside its content block.
        ValueLoadingSpinner(state.isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                TopAppBar(
                    title = {
                        Text(stringResource(R.string.back))
                    },
                    navigationIcon = {
                        IconButton(onClick = { back() }) {
                            Icon(
                                Icons.Default.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                )
                // The weight gives this column all the height under the app bar, and inside it the
                // list takes what the add button leaves, which keeps the button pinned at the
                // bottom while the list scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = Dimension.Padding.small)
                        .padding(bottom = Dimension.Padding.medium),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f),
                        contentPadding = PaddingValues(top = Dimension.Padding.medium),
                        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
                    ) {
                        item {
                            // The header link opens the help sheet, while the add button below
                            // calls addPasskey directly.
                            PasskeysHeader(
                                onAddPasskey = {
                                    isPasskeyHelpOpen = true
                                }
                            )
                        }

                        if (state.showDeletedInfo) {
                            item {
                                DeletedPasskeyInfo()
                            }
                        }

                        // Items are keyed by passkey id so Compose can match rows to passkeys when
                        // the list changes after a delete or a reload; a missing id falls back to
                        // 0.
                        items(
                            state.passkeys,
                            key = { it.id ?: 0 },
                        ) { passkey ->
                            PasskeyItem(
                                passkey,
                                onClick = {
                                    model.showDeleteDialog(passkey.id)
                                }
                            )
                        }
                    }
                    ValueButtonPrimary(
                        textResId = R.string.passkeys_setup_addButtonLabel,
                        onClick = {
                            model.addPasskey()
                        }
                    )
                }
            }
        }
        // The dialog's visibility is owned by the model: showDeleteDialog turns it on, and
        // dismissing it calls dismissDeleteDialog instead of setting a local flag.
        if (state.showDeleteAlert) {
            val title = stringResource(R.string.passkeys_delete_title)
            val message = stringResource(R.string.passkeys_delete_message)
            ValueSimpleAlertDialog(
                onDismissRequest = {
                    model.dismissDeleteDialog()
                },
                true,
                onConfirmation = { model.deletePasskey() },
                title = title,
                text = message,
            )
        }

        if (isPasskeyHelpOpen) {
            // skipPartiallyExpanded on the sheet state makes the sheet open straight to full
            // height with no half-open stop.
            ModalBottomSheet(
                onDismissRequest = {
                    isPasskeyHelpOpen = false
                },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.surface,
                tonalElevation = 0.dp,
            ) {
                // Consumes the remaining fling velocity so it is not passed on to the sheet
                val nestedScrollConnection = remember {
                    object : NestedScrollConnection {
                        /**
                         * Pre-scroll and pre-fling take nothing, so the content inside the sheet
                         * always gets the first chance to scroll.
                         */
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                            return Offset.Zero
                        }

                        override suspend fun onPreFling(available: Velocity): Velocity {
                            return Velocity.Zero
                        }

                        /**
                         * Leftover drag distance is not consumed here and passes on to the sheet,
                         * so dragging past the end of the content can still move or close the
                         * sheet; only flings are absorbed.
                         */
                        override fun onPostScroll(
                            consumed: Offset,
                            available: Offset,
                            source: NestedScrollSource
                        ): Offset {
                            return Offset.Zero
                        }

                        override suspend fun onPostFling(
                            consumed: Velocity,
                            available: Velocity
                        ): Velocity {
                            // For example, if a 1200 px/s fling has 800 px/s used by the content,
                            // the remaining 400 px/s is reported as consumed and the sheet
                            // receives none.
                            return available
                        }
                    }
                }

                // The content fills 90% of the available height and routes nested scrolling
                // through the connection above.
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .fillMaxHeight(0.9f)
                        .nestedScroll(nestedScrollConnection)
                ) {
                    PasskeysHowToView(
                        onDismiss = { isPasskeyHelpOpen = false }
                    )
                }
            }
        }
    }

    // Loads the passkeys once when the screen enters composition. Until the load finishes, the
    // screen shows whatever list the activity-scoped model still holds from an earlier visit.
    LaunchedEffect(Unit) {
        model.getPasskeys()
    }
}
