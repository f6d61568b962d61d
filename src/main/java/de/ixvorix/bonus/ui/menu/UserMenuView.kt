/*
 * Builds the profile menu screen in Jetpack Compose from state held in UserMenuViewModel.
 * UserMenuView collects the view model's StateFlows and stacks a scrolling column of sections:
 * profile header, account details with logout, account settings, help and sharing, legal pages,
 * app info and a debug block. Navigation leaves the screen only through the routeTo callback with
 * route strings, while sharing goes straight to the system through the composition's Context. The
 * view model's logging-out flag switches the details section to a spinner and hides the account
 * settings, and the debug block renders only in debug builds.
 */
package de.ixvorix.bonus.ui.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.outlined.TextSnippet
import androidx.compose.material.icons.outlined.Business
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.BuildConfig
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.CurrentUser
import de.ixvorix.bonus.ui.AccountChangePasswordRoute
import de.ixvorix.bonus.ui.AccountWebViewRoute
import de.ixvorix.bonus.ui.HelpHubRoute
import de.ixvorix.bonus.ui.PasskeysRoute
import de.ixvorix.bonus.ui.ProfileImageEditRoute
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.components.ProfileImageView
import de.ixvorix.bonus.ui.components.ValueSection
import de.ixvorix.bonus.ui.components.ValueSectionItem
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.Slate700
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.UserMenuViewModel

/**
 * TopAppBar is an experimental Material3 API, so this opt-in is needed for the screen to compile
 * against it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserMenuView(
    model: UserMenuViewModel = hiltViewModel(),
    back: () -> Unit,
    routeTo: (String) -> Unit,
    reloadAndShowOnboarding: () -> Unit
) {
    // Each collectAsState re-reads its flow on every emission and recomposes the screen;
    // currentUser inside the wrapper may be null, which hides the email and company rows and the
    // header name.
    val currentUserState by model.currentUser.collectAsState()
    val currentUser = currentUserState.currentUser
    val companyId by model.companyId.collectAsState()
    val state by model.state.collectAsState()
    // This flag drives only the switch in the debug section, and the switch's change is sent back
    // through toggleOverrideOnboardShowDefaultBonus.
    val showOnboardingMode by model.overrideOnboardingShowDefaultBonus.collectAsState()
    val thumbnailUrl by model.thumbnailUrl.collectAsState()
    val originalUrl by model.originalUrl.collectAsState()
    // The Context is captured during composition so the click lambdas below can start the share
    // chooser and look up localized titles for the web view routes.
    val context: Context = LocalContext.current

    NewValueAppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background)
        ) {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.Profile)) },
                navigationIcon = {
                    IconButton(onClick = { back() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )

            // verticalScroll comes before padding, so the padding sits inside the scrolling
            // content; the two padding calls stack, giving the top edge Padding.small twice and
            // the other edges once.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(Dimension.Padding.small)
                    .padding(top = Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large)
            ) {
                UserMenuProfileHeader(
                    user = currentUser,
                    thumbnailUrl = thumbnailUrl,
                    originalUrl = originalUrl,
                    onEditPhotoClick = { routeTo(ProfileImageEditRoute.route) }
                )

                // While logging out, the spinner replaces the whole details section, including the
                // logout row, so logout cannot be tapped again until the flag clears.
                if (state.isLoggingOut) {
                    LoadingSpinner(message = stringResource(id = R.string.AuthLogout))
                } else {
                    ValueSection {
                        // With no user loaded, the section shows only the logout row.
                        if (currentUser != null) {
                            ValueSectionItem(
                                icon = Icons.Outlined.Email,
                                title = R.string.Email,
                                subtitle = currentUser.email,
                                onClick = null
                            )
                            ValueSectionItem(
                                icon = Icons.Outlined.Business,
                                title = R.string.EmailDomainName,
                                subtitle = companyId,
                                onClick = null
                            )
                        }

                        ValueSectionItem(
                            icon = null,
                            title = R.string.AuthLogout,
                            onClick = { model.logout() }
                        )
                    }
                }

                // The same flag hides the password and passkey entries during logout, while help,
                // legal and info stay visible.
                if (!state.isLoggingOut) {
                    ValueSection(title = R.string.Account) {
                        ValueSectionItem(
                            icon = Icons.Outlined.Key,
                            title = R.string.ChangePasswordTitle,
                            onClick = { routeTo(AccountChangePasswordRoute.route) }
                        )

                        // API level 28 is Android 9; on older devices the passkey entry is not
                        // composed at all, so the Account section holds only the password entry.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ValueSectionItem(
                                icon = ImageVector.vectorResource(R.drawable.ic_passkey_25dp),
                                title = R.string.SettingsMyPasskeys,
                                onClick = { routeTo(PasskeysRoute.route) }
                            )
                        }
                    }
                }

                ValueSection(title = R.string.Help) {
                    ValueSectionItem(
                        icon = Icons.AutoMirrored.Outlined.HelpOutline,
                        title = R.string.FrequentlyAskedQuestions,
                        onClick = { routeTo(HelpHubRoute.route) }
                    )

                    ValueSectionItem(
                        icon = Icons.Outlined.Share,
                        title = R.string.ShareApp,
                        onClick = {
                            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                putExtra(Intent.EXTRA_TITLE, context.resources.getString(R.string.ShareValueApp))
                                putExtra(Intent.EXTRA_TEXT, "https://rewards-portal.example")
                            }

                            context.startActivity(
                                Intent.createChooser(sendIntent, context.resources.getString(R.string.ShareAppChooserTitle))
                            )
                        }
                    )
                }

                ValueSection(title = R.string.Legal) {
                    // Uri.encode escapes the ':' and '/' characters of each address, so the whole
                    // URL can travel as one value inside the route string that getRoute builds,
                    // together with the localized page title.
                    ValueSectionItem(
                        icon = Icons.Outlined.Lock,
                        title = R.string.PrivacyPolicy,
                        onClick = { routeTo(AccountWebViewRoute.getRoute(Uri.encode("https://rewards-portal.example/datenschutz"), context.getString(R.string.PrivacyPolicy))) }
                    )

                    ValueSectionItem(
                        icon = Icons.AutoMirrored.Outlined.TextSnippet,
                        title = R.string.TermsOfService,
                        onClick = { routeTo(AccountWebViewRoute.getRoute(Uri.encode("https://rewards-portal.example/agb"), context.getString(R.string.TermsOfService))) }
                    )

                    ValueSectionItem(
                        icon = Icons.Outlined.Info,
                        title = R.string.Imprint,
                        onClick = { routeTo(AccountWebViewRoute.getRoute(Uri.encode("https://rewards-portal.example/impressum"), context.getString(R.string.Imprint))) }
                    )
                }

                // VERSION_NAME comes from the build configuration, so this row always matches the
                // installed build.
                ValueSection {
                    ValueSectionItem(
                        title = R.string.AppInfo,
                        subtitle = BuildConfig.VERSION_NAME
                    )
                }

                // The clear action passes an empty completion lambda, so nothing on this screen
                // reacts when the clearing finishes.
                UserMenuDebug(
                    showOnboardingMode = showOnboardingMode,
                    onClickClearDataStorage = { model.clearDataStoreSuspend {} },
                    onClickShowOnboarding = { reloadAndShowOnboarding() },
                    onOverrideOnboardingShowDefaultBonus = { enabled -> model.toggleOverrideOnboardShowDefaultBonus(enabled) },
                )

                // This footer shows the R.string.Version resource text, which is separate from the
                // VERSION_NAME shown in the info row above.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = stringResource(id = R.string.Version), color = Slate700)
                }
            }
        }
    }
}

/**
 * Shows a 120dp profile image, an edit-photo label and, when a user is present, the full name, all
 * centered in one column.
 */
@Composable
fun UserMenuProfileHeader(
    user: CurrentUser?,
    thumbnailUrl: String?,
    originalUrl: String?,
    onEditPhotoClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small12),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfileImageView(
            thumbnailUrl = thumbnailUrl,
            originalUrl = originalUrl,
            imageSize = 120.dp
        )

        // The label is clickable with indication set to null, so taps give no ripple; the
        // remembered interaction source keeps one instance across recompositions.
        Text(
            text = stringResource(id = R.string.ProfileEditPhoto),
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onEditPhotoClick()
                }
                .clip(CircleShape)
                .background(Color.Gray)
                .padding(horizontal = Dimension.Padding.xSmall, vertical = Dimension.Padding.xxSmall),
            style = MaterialTheme.typography.labelSmall
        )

        // The name line is omitted while the user is null; otherwise first and last name are
        // joined by one space.
        user?.let {
            Text(
                text = "${it.firstname} ${it.lastname}",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}

/**
 * Lays out a compact account row with a 56dp image, name, email and an edit button in the middle
 * and the company id on the right.
 */
@Composable
fun UserMenuAccountItem(
    user: CurrentUser?,
    companyId: String,
    thumbnailUrl: String?,
    originalUrl: String?,
    onEditPhotoClick: () -> Unit
) {
    // A null user yields a spinner with an empty message and an early return, so the row never
    // renders partly filled.
    if (user == null) {
        LoadingSpinner(message = "")
        return
    } else {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(Dimension.Padding.small),
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProfileImageView(thumbnailUrl = thumbnailUrl, originalUrl = originalUrl, imageSize = 56.dp)

            // weight(1f) gives this column all width left over after the image and the company id,
            // pushing the company id to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                val userFullName = "${user.firstname} ${user.lastname}"
                Text(
                    text = userFullName,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = user.email,
                    color = ValueColor.UI.neutral600,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Zero content padding keeps the edit icon aligned with the text above it instead
                // of indented by the button's default insets.
                TextButton(onClick = { onEditPhotoClick() }, contentPadding = PaddingValues(0.dp)) {
                    Icon(Icons.Outlined.Edit, contentDescription = null)
                }
            }

            Text(
                text = companyId,
                color = ValueColor.UI.neutral600,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Stateless debug controls: each action is forwarded to a callback and the switch state arrives as
 * a parameter.
 */
@Composable
fun UserMenuDebug(
    showOnboardingMode: Boolean,
    onClickClearDataStorage: () -> Unit,
    onClickShowOnboarding: () -> Unit,
    onOverrideOnboardingShowDefaultBonus: (Boolean) -> Unit
) {
    // Only shown in debug builds
    if (BuildConfig.DEBUG) {
        ValueSection {
            // Debug labels are hard-coded English strings rather than string resources, since
            // these rows never appear in release builds.
            ValueSectionItem(null, null, "Clear DataStore", onClick = { onClickClearDataStorage() })
            ValueSectionItem(null, null, "Show Onboarding", onClick = { onClickShowOnboarding() })
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(Dimension.Padding.small)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "Override Show Default Bonus", modifier = Modifier.weight(1f))
                // The switch is controlled: onCheckedChange only forwards the new value, and the
                // thumb moves once the view model's flow emits the updated flag and recomposes
                // this screen.
                Switch(
                    checked = showOnboardingMode,
                    onCheckedChange = { onOverrideOnboardingShowDefaultBonus(it) }
                )
            }
        }
    }
}
