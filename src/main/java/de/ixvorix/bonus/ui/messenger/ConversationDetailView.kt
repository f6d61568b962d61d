/*
 * Renders the info screen of one messenger conversation from three view-model flows (the
 * conversation with its participants, the current user id and a pending mute change) and sends
 * user actions back to the view model or to the navigation callbacks. The composable first derives
 * flags such as group, owner, may-leave and history-only from the loaded data, then draws the
 * header, mute row, participant list and leave/delete section. Remembered local variables decide
 * which bottom sheets and dialogs are open, and taps only flip these variables. One-shot
 * view-model events, collected once per composition, trigger navigation or an error dialog.
 * Private helpers at the end turn a mute end date into a MuteOption, its label and a "muted until"
 * subtitle.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.NotificationsOff
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.MessengerAddMembersRoute
import de.ixvorix.bonus.ui.MessengerConversationEditRoute
import de.ixvorix.bonus.ui.components.ProfileImageSheet
import de.ixvorix.bonus.ui.components.ValueSection
import de.ixvorix.bonus.ui.components.ValueSectionItem
import de.ixvorix.bonus.ui.components.ValueSimpleAlertDialog
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Info screen for a single conversation: header with avatar and title, the
 * mute setting, the participant list (groups only) and the leave / delete flows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationDetailView(
    routeTo: (String) -> Unit,
    back: () -> Unit,
    backToList: () -> Unit,
    openConversation: (Long) -> Unit,
    viewModel: ConversationDetailViewModel = hiltViewModel(),
) {
    // Reports this screen to analytics under the CONVERSATION_DETAIL view.
    TrackingView(view = AnalyticsView.CONVERSATION_DETAIL)

    // The context is read here because mutedUntilText is a plain function, not a composable, and
    // needs getString to build the mute subtitle.
    val context = LocalContext.current
    // collectAsState turns each flow into Compose state, so every new emission recomposes the
    // screen. Until a conversation arrives this value is null, so entity is null, participants are
    // empty and the header title is blank.
    val conversationWithParticipants by viewModel.conversation.collectAsState()
    val currentUserId by viewModel.currentUserId.collectAsState()
    val pendingMute by viewModel.pendingMute.collectAsState()

    val entity = conversationWithParticipants?.conversation
    // orEmpty turns a missing conversation into an empty list, so the filtering, sorting and
    // lookups below need no null checks.
    val rawParticipants = conversationWithParticipants?.participants.orEmpty()
    // This is false while entity is null, so group-only sections stay hidden until the
    // conversation has loaded.
    val isGroup = entity != null && !entity.isDirect

    // Active participants, the current user first, then by name.
    val participants = remember(rawParticipants, currentUserId) {
        // Inactive participants are dropped, so the header count and the section title both count
        // only active members. compareBy sorts false before true, which puts the current user
        // first. Null names compare as "", so they sort ahead of named members. For example,
        // active Bea, the current user Zoe and an unnamed member give the order Zoe, unnamed, Bea.
        rawParticipants.filter { it.active }.sortedWith(
            compareBy<ConversationParticipantEntity>(
                { it.userId != currentUserId },
                { it.name.orEmpty() },
            ),
        )
    }
    // The lookup uses the unfiltered list, so the role is found even if the current user is marked
    // inactive. When no entry matches, current is null and isOwner is false, which hides every
    // owner-only control.
    val current = rawParticipants.firstOrNull { it.userId == currentUserId }
    val isOwner = current?.role == "owner"
    // The comparison with false makes this true when entity is null or allowLeave is true. Only an
    // explicit false hides the leave row.
    val canLeave = entity?.allowLeave != false
    // This is true only for a loaded conversation that isHistoryOnly accepts. It removes the
    // "delete for all" choice and selects the history wording in the delete-group dialog.
    val historyOnly = entity?.let { isHistoryOnly(it) } == true
    // The avatar URL is computed from the full participant list and the current user id. It is
    // null until the conversation loads, which keeps the header avatar unclickable.
    val groupImage = entity?.let {
        conversationDisplayAvatarUrl(it, rawParticipants, currentUserId)
    }

    // These flags are held with remember, not rememberSaveable, so an open sheet or dialog is lost
    // when this composition is recreated. A non-null previewImageUrl shows the image preview, and
    // the other nullable holders follow the same null-means-closed rule.
    var previewImageUrl by remember { mutableStateOf<String?>(null) }
    var showMuteSheet by remember { mutableStateOf(false) }
    // A non-null value opens the remove dialog for exactly that participant. The participant row's
    // delete icon and the profile sheet both set it.
    var confirmRemove by remember { mutableStateOf<ConversationParticipantEntity?>(null) }
    // This opens the profile sheet for the chosen participant. It is never set for the current
    // user, because that row is not clickable.
    var profileParticipant by remember { mutableStateOf<ConversationParticipantEntity?>(null) }
    var showLeaveConfirm by remember { mutableStateOf(false) }
    var showDeleteConfirm by remember { mutableStateOf(false) }
    // This is set only by a DetailEvent.Error and cleared by either button of the error dialog.
    var showError by remember { mutableStateOf(false) }

    // With Unit as the key, collection starts once when the screen enters composition and is
    // cancelled when it leaves. The callbacks used inside are therefore the ones captured on that
    // first composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { update ->
            when (update) {
                is DetailEvent.BackToList -> backToList()
                is DetailEvent.OpenConversation -> openConversation(update.conversationId)
                is DetailEvent.Error -> showError = true
            }
        }
    }

    // A pending mute change wins over the conversation's stored mutedUntil.
    val muteUntil = if (pendingMute != null) {
        // A pending change is used as is and is not checked against the current time, so it
        // replaces the stored date entirely until the view model clears it.
        pendingMute?.mutedUntil
    } else {
        // A stored end date that has already passed is treated as not muted, so an expired mute
        // shows the unmute state rather than a past date.
        entity?.mutedUntil?.takeIf { it.after(Date()) }
    }
    // This single value drives both the mute row's subtitle and which radio button is selected in
    // the mute sheet.
    val currentMute = muteOptionFor(muteUntil)

    // Only the Scaffold and the sheets are wrapped in NewValueAppTheme. The three AlertDialogs
    // below sit outside it and set their colors explicitly.
    NewValueAppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(if (isGroup) R.string.conv_group_header_title else R.string.conv_chat_header_title),
                            style = MaterialTheme.typography.titleMedium,
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = back) {
                            // The back icon has no content description, so accessibility services
                            // rely on the button itself.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding())
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large),
            ) {
                // Header: avatar, edit action, title and member count.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A tap opens the full-size preview only when there is a non-empty image URL.
                    // Otherwise the clickable is disabled, and the isGroup flag is passed as the
                    // third argument.
                    MessengerAvatar(
                        96.dp,
                        groupImage,
                        isGroup,
                        Modifier.clickable(enabled = !groupImage.isNullOrEmpty()) { previewImageUrl = groupImage },
                    )
                    // Only owners of a group get the edit link, which routes with the view model's
                    // conversationId.
                    if (isGroup && isOwner) {
                        Text(
                            text = stringResource(R.string.conv_edit),
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.surface)
                                .clickable { routeTo(MessengerConversationEditRoute.getRoute(viewModel.conversationId)) }
                                .padding(horizontal = Dimension.Padding.xSmall, vertical = Dimension.Padding.xxSmall),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                    // The title falls back to an empty string while the conversation is not
                    // loaded.
                    Text(
                        text = entity?.title ?: "",
                        color = ValueColor.UI.neutral800,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    if (isGroup) {
                        // This counts only active participants, matching the list shown below.
                        Text(
                            text = stringResource(R.string.conv_participant_count, participants.size),
                            color = ValueColor.UI.neutral600,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                // The mute row appears for direct chats and groups alike, followed by an
                // explanatory footer.
                Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)) {
                    // When not muted, mutedUntilText returns null and the subtitle falls back to
                    // the NONE label. When muted, it shows the end date or, for FOREVER, the
                    // forever label.
                    ValueSection {
                        ValueSectionItem(
                            Icons.Outlined.NotificationsOff,
                            R.string.conv_mute_title,
                            subtitle = mutedUntilText(context, muteUntil, currentMute) ?: muteOptionLabel(currentMute),
                            onClick = { showMuteSheet = true },
                        )
                    }
                    Text(
                        text = stringResource(R.string.conv_mute_footer),
                        modifier = Modifier.padding(horizontal = Dimension.Padding.xSmall),
                        color = ValueColor.UI.neutral500,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }

                // Participant management exists only for groups, so direct chats skip this whole
                // section.
                if (isGroup) {
                    // The section title repeats the active-member count used in the header.
                    ValueSection(titleString = stringResource(R.string.conv_participants_title, participants.size)) {
                        if (isOwner) {
                            // The add-members row is shown only to the owner and routes to the add
                            // screen with the same conversationId.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.surface)
                                    .clickable { routeTo(MessengerAddMembersRoute.getRoute(viewModel.conversationId)) }
                                    .padding(Dimension.Padding.small),
                                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The box is 40 dp, the same size as the participant avatars, so
                                // the add icon lines up with the avatars below.
                                Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
                                    Icon(
                                        Icons.Outlined.PersonAdd,
                                        contentDescription = null,
                                        tint = ValueColor.UI.neutral800,
                                    )
                                }
                                Text(
                                    text = stringResource(R.string.conv_add_participant),
                                    color = ValueColor.UI.neutral800,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                        // Rows are emitted without keys, so Compose matches them by position when
                        // the list changes.
                        for (participant in participants) {
                            // The current user's row is not clickable, is labelled "you" and never
                            // gets a remove icon.
                            val isSelf = participant.userId == currentUserId
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.surface)
                                    .clickable(enabled = !isSelf) { profileParticipant = participant }
                                    .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.xSmall),
                                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The false third argument is passed for every participant avatar,
                                // whatever the conversation type.
                                MessengerAvatar(40.dp, participant.avatarUrl, false)
                                // Names are limited to one line, and a null name shows as empty.
                                Text(
                                    text = if (isSelf) stringResource(R.string.conv_you) else participant.name ?: "",
                                    modifier = Modifier.weight(1f),
                                    color = ValueColor.UI.neutral800,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                                // The owner tag compares the role with the same "owner" string
                                // literal that isOwner uses.
                                if (participant.role == "owner") {
                                    Text(
                                        text = stringResource(R.string.conv_role_owner),
                                        color = ValueColor.UI.neutral600,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                // The delete icon has its own clickable, which takes the tap
                                // before the row does. A tap on the icon therefore opens the
                                // remove dialog, not the profile sheet.
                                if (isOwner && !isSelf) {
                                    Icon(
                                        Icons.Outlined.Delete,
                                        contentDescription = stringResource(R.string.conv_remove_participant),
                                        modifier = Modifier
                                            .size(20.dp)
                                            .clickable { confirmRemove = participant },
                                        tint = MaterialTheme.colorScheme.error,
                                    )
                                }
                            }
                        }
                    }
                }

                // The section appears if leaving is allowed or the user owns a group. When neither
                // holds, for example in a direct chat with allowLeave false, the section and its
                // footer are hidden.
                if (canLeave || (isGroup && isOwner)) {
                    Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)) {
                        ValueSection {
                            // In a direct chat this same row is labelled as delete and shows a
                            // trash icon, but it still opens the leave confirmation.
                            if (canLeave) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(MaterialTheme.colorScheme.surface)
                                        .clickable { showLeaveConfirm = true }
                                        .padding(Dimension.Padding.small),
                                    horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The icon follows the label: a logout icon for groups and a
                                    // delete icon for direct chats.
                                    Icon(
                                        if (isGroup) Icons.AutoMirrored.Filled.Logout else Icons.Outlined.Delete,
                                        contentDescription = null,
                                        modifier = Modifier.size(20.dp),
                                        tint = MaterialTheme.colorScheme.error,
                                    )
                                    Text(
                                        text = stringResource(if (isGroup) R.string.conv_action_leave_group else R.string.conv_action_delete),
                                        color = MaterialTheme.colorScheme.error,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                }
                            }
                            // Deleting a whole group is offered only to its owner and opens a
                            // separate confirmation with for-all and for-me choices.
                            if (isGroup && isOwner) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(MaterialTheme.colorScheme.surface)
                                        .clickable { showDeleteConfirm = true }
                                        .padding(Dimension.Padding.small),
                                    horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(
                                        Icons.Outlined.Delete,
                                        contentDescription = null,
                                        modifier = Modifier.size(20.dp),
                                        tint = MaterialTheme.colorScheme.error,
                                    )
                                    Text(
                                        text = stringResource(R.string.conv_action_delete_group),
                                        color = MaterialTheme.colorScheme.error,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                }
                            }
                        }
                        // The footer explains group deletion and is shown under the same owner
                        // condition as the delete row.
                        if (isGroup && isOwner) {
                            Text(
                                text = stringResource(R.string.conv_delete_group_footer),
                                modifier = Modifier.padding(horizontal = Dimension.Padding.xSmall),
                                color = ValueColor.UI.neutral500,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                }
            }
        }
    }

    // Mute options sheet.
    if (showMuteSheet) {
        // The sheet exists only while showMuteSheet is true, so each opening creates a fresh sheet
        // state.
        NewValueAppTheme {
            // Dismissing only clears the flag, so no mute change is applied.
            ModalBottomSheet(
                onDismissRequest = { showMuteSheet = false },
                sheetState = rememberModalBottomSheetState(),
                containerColor = MaterialTheme.colorScheme.surface,
            ) {
                // Bottom padding keeps the last option clear of the sheet edge.
                Column(modifier = Modifier.padding(bottom = Dimension.Padding.medium)) {
                    Text(
                        text = stringResource(R.string.conv_mute_title),
                        modifier = Modifier.padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.xSmall),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Every MuteOption is listed in declaration order. The exhaustive when in
                    // muteOptionLabel shows there are exactly four: NONE, EIGHT_HOURS, ONE_WEEK
                    // and FOREVER.
                    for (option in MuteOption.entries) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The row and its radio button do the same thing: close the
                                    // sheet first, then hand the chosen option to applyMute. The
                                    // screen reflects the choice once pendingMute or the
                                    // conversation emits.
                                    showMuteSheet = false
                                    viewModel.applyMute(option)
                                }
                                .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.xxSmall),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Selection is inferred from the remaining time, not from the option
                            // chosen earlier. A one-week mute with under eight hours left
                            // therefore shows EIGHT_HOURS as selected.
                            RadioButton(
                                selected = currentMute == option,
                                onClick = {
                                    showMuteSheet = false
                                    viewModel.applyMute(option)
                                },
                            )
                            // Each option's text comes from the same label helper used for the
                            // mute row subtitle.
                            Text(
                                text = muteOptionLabel(option),
                                color = ValueColor.UI.neutral800,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }
            }
        }
    }

    // Profile sheet of another participant.
    profileParticipant?.let { participant ->
        NewValueAppTheme {
            // This sheet is reachable only from the group participant list, and never for the
            // current user.
            ModalBottomSheet(
                onDismissRequest = { profileParticipant = null },
                sheetState = rememberModalBottomSheetState(),
                containerColor = MaterialTheme.colorScheme.background,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimension.Padding.small,
                            end = Dimension.Padding.small,
                            bottom = Dimension.Padding.large,
                        ),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Tapping a non-empty avatar sets previewImageUrl while this sheet stays
                        // open, so the preview can appear on top of it.
                        MessengerAvatar(
                            120.dp,
                            participant.avatarUrl,
                            false,
                            Modifier.clickable(enabled = !participant.avatarUrl.isNullOrEmpty()) {
                                previewImageUrl = participant.avatarUrl
                            },
                        )
                        // A null participant name is shown as an empty title.
                        Text(
                            text = participant.name ?: "",
                            color = ValueColor.UI.neutral800,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                    // The actions are: message this participant, and, for owners, remove them.
                    ValueSection {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface)
                                .clickable {
                                    profileParticipant = null
                                    // The sheet is closed before asking the view model to start a
                                    // conversation with this user. Any navigation comes later
                                    // through the OpenConversation or Error events collected
                                    // above.
                                    viewModel.startConversation(participant.userId)
                                }
                                .padding(Dimension.Padding.small),
                            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                Icons.AutoMirrored.Outlined.Chat,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = ValueColor.UI.neutral800,
                            )
                            Text(
                                text = stringResource(R.string.conv_send_message),
                                color = ValueColor.UI.neutral800,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                        // No group check is needed because the profile sheet can only be opened
                        // from the group list; owner status alone gates removal.
                        if (isOwner) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.surface)
                                    .clickable {
                                        // Clearing the sheet before setting confirmRemove hands
                                        // over from the sheet to the remove dialog, so the two do
                                        // not stay open together.
                                        profileParticipant = null
                                        confirmRemove = participant
                                    }
                                    .padding(Dimension.Padding.small),
                                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    Icons.Outlined.Delete,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = MaterialTheme.colorScheme.error,
                                )
                                Text(
                                    text = stringResource(R.string.conv_remove_from_group),
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Remove participant confirmation.
    confirmRemove?.let { participant ->
        AlertDialog(
            onDismissRequest = { confirmRemove = null },
            confirmButton = {
                Column(horizontalAlignment = Alignment.End) {
                    // The first choice passes true as the second argument of removeMember, under
                    // the label for removing the member with their messages. The second choice
                    // passes false.
                    TextButton(onClick = {
                        viewModel.removeMember(participant.userId, true)
                        confirmRemove = null
                    }) {
                        // The three buttons are stacked in a right-aligned column instead of using
                        // the dialog's separate dismiss slot.
                        Text(stringResource(R.string.conv_remove_participant_with_messages))
                    }
                    TextButton(onClick = {
                        viewModel.removeMember(participant.userId, false)
                        confirmRemove = null
                    }) {
                        // This is the plain remove confirmation, which passes false to
                        // removeMember.
                        Text(stringResource(R.string.conv_remove_participant_confirm))
                    }
                    // Cancel only clears confirmRemove and calls nothing on the view model.
                    TextButton(onClick = { confirmRemove = null }) {
                        // The cancel label uses the shared cancel string.
                        Text(stringResource(R.string.cancel))
                    }
                }
            },
            title = { Text(stringResource(R.string.conv_remove_participant_title, participant.name ?: "")) },
            text = { Text(stringResource(R.string.conv_remove_participant_message)) },
            containerColor = ValueColor.Background.light,
            titleContentColor = ValueColor.Text.dark,
            textContentColor = ValueColor.Text.dark,
        )
    }

    // Leave group / delete direct chat confirmation.
    if (showLeaveConfirm) {
        // One dialog serves both cases: leaving a group and deleting a direct chat. Both call
        // leaveConversation, and only the title, message and button texts change with isGroup.
        AlertDialog(
            onDismissRequest = { showLeaveConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    showLeaveConfirm = false
                    viewModel.leaveConversation()
                }) {
                    // The confirm label reuses the action text of the row that opened the dialog,
                    // shown in light red.
                    Text(
                        text = stringResource(if (isGroup) R.string.conv_action_leave_group else R.string.conv_action_delete),
                        color = ValueColor.UI.lightRed,
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showLeaveConfirm = false }) {
                    // Cancel only closes the dialog.
                    Text(stringResource(R.string.cancel))
                }
            },
            title = {
                Text(stringResource(if (isGroup) R.string.conv_leave_confirm_title else R.string.conv_delete_chat_confirm_title))
            },
            text = {
                Text(stringResource(if (isGroup) R.string.conv_leave_confirm_message else R.string.conv_delete_chat_confirm_message))
            },
            containerColor = ValueColor.Background.light,
            titleContentColor = ValueColor.Text.dark,
            textContentColor = ValueColor.Text.dark,
        )
    }

    // Delete group confirmation.
    if (showDeleteConfirm) {
        // Each button closes the dialog before calling deleteGroup. The Boolean argument separates
        // deletion for everyone (true) from deletion for the current user only (false).
        AlertDialog(
            onDismissRequest = { showDeleteConfirm = false },
            confirmButton = {
                Column(horizontalAlignment = Alignment.End) {
                    // For history-only conversations the for-all choice is hidden, leaving only
                    // the for-me choice and cancel.
                    if (!historyOnly) {
                        TextButton(onClick = {
                            showDeleteConfirm = false
                            viewModel.deleteGroup(true)
                        }) {
                            // This button calls deleteGroup(true).
                            Text(stringResource(R.string.conv_delete_group_for_all))
                        }
                    }
                    TextButton(onClick = {
                        showDeleteConfirm = false
                        viewModel.deleteGroup(false)
                    }) {
                        // This choice is always present and calls deleteGroup(false).
                        Text(stringResource(R.string.conv_delete_group_for_me))
                    }
                    TextButton(onClick = { showDeleteConfirm = false }) {
                        // Cancel only clears showDeleteConfirm.
                        Text(stringResource(R.string.cancel))
                    }
                }
            },
            title = { Text(stringResource(R.string.conv_delete_group_confirm_title)) },
            text = {
                Text(
                    stringResource(
                        if (historyOnly) R.string.conv_delete_group_confirm_message_history else R.string.conv_delete_group_confirm_message,
                    ),
                )
            },
            containerColor = ValueColor.Background.light,
            titleContentColor = ValueColor.Text.dark,
            textContentColor = ValueColor.Text.dark,
        )
    }

    // Full-size image preview.
    previewImageUrl?.let { imageUrl ->
        NewValueAppTheme {
            // The image request is built and remembered from the URL, and the sheet's dismiss
            // callback clears previewImageUrl to close it.
            ProfileImageSheet(rememberMessengerImageRequest(imageUrl)) { previewImageUrl = null }
        }
    }

    // The error dialog's dismiss and confirm actions both just close it; no retry is offered.
    if (showError) {
        ValueSimpleAlertDialog(
            onDismissRequest = { showError = false },
            onConfirmation = { showError = false },
            text = stringResource(R.string.common_error),
        )
    }
}

/**
 * Maps an end date to the nearest menu option by the time left. Null gives NONE, more than 365
 * days gives FOREVER, at most 8 hours gives EIGHT_HOURS, and anything between gives ONE_WEEK. For
 * example, an end 3 days away is 259,200,000 ms, which is above 28,800,000 and below
 * 31,536,000,000, so the result is ONE_WEEK.
 */
private fun muteOptionFor(mutedUntil: Date?): MuteOption {
    if (mutedUntil == null) return MuteOption.NONE
    // The difference is in milliseconds. A date in the past gives a negative value, which falls
    // into the EIGHT_HOURS branch.
    val duration = mutedUntil.time - System.currentTimeMillis()
    return when {
        // The L suffix makes the product a Long. 365 days is 31,536,000,000 ms, which would
        // overflow Int arithmetic.
        duration > 365L * 24 * 60 * 60 * 1000 -> MuteOption.FOREVER
        // Eight hours is 28,800,000 ms, and the bound is inclusive.
        duration <= 8L * 60 * 60 * 1000 -> MuteOption.EIGHT_HOURS
        else -> MuteOption.ONE_WEEK
    }
}

/**
 * This is a composable only because stringResource must be called inside composition; it maps each
 * option to its localized label.
 */
@Composable
private fun muteOptionLabel(option: MuteOption): String {
    return when (option) {
        MuteOption.NONE -> stringResource(R.string.conv_mute_duration_unmute)
        MuteOption.EIGHT_HOURS -> stringResource(R.string.conv_mute_duration_8h)
        MuteOption.ONE_WEEK -> stringResource(R.string.conv_mute_duration_1w)
        MuteOption.FOREVER -> stringResource(R.string.conv_mute_duration_forever)
    }
}

/**
 * Returns null when there is no end date, which tells the caller to use the option label instead.
 * Otherwise it fills the conv_muted_until string with either the forever label or the formatted
 * end date.
 */
private fun mutedUntilText(context: android.content.Context, mutedUntil: Date?, option: MuteOption): String? {
    if (mutedUntil == null) return null
    // The pattern gives the day without padding followed by a dot, the abbreviated month name in
    // the device locale, a four-digit year and a 24-hour time. A new formatter is created on each
    // call.
    val formatter = SimpleDateFormat("d. MMM yyyy, HH:mm", Locale.getDefault())
    // For FOREVER the far-off end date is replaced by the forever label.
    val detail = if (option == MuteOption.FOREVER) {
        context.getString(R.string.conv_mute_duration_forever)
    } else {
        formatter.format(mutedUntil)
    }
    // The chosen detail text is the single format argument of conv_muted_until.
    return context.getString(R.string.conv_muted_until, detail)
}
