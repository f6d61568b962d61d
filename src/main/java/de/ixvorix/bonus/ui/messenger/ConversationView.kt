/*
 * Composes one messenger conversation from the view model's state flows and sends every user
 * action back to the view model: picking files, typing, sending, replying, retrying, discarding
 * and opening attachments. Side effects run as keyed effects. A downloaded document is opened and
 * then cleared, oversized picks are announced and then cleared, and appear and disappear bracket
 * the screen's time in composition. Each change in message count marks the conversation read. The
 * message list is newest first, and a reversed layout draws index 0 at the bottom. Scrolling on a
 * new message and loading older pages both rely on that order.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.MessengerConversationDetailRoute
import de.ixvorix.bonus.ui.components.PillTextInput
import de.ixvorix.bonus.ui.dashboard.posts.openFile
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import kotlinx.coroutines.launch

/**
 * One conversation: its messages, newest at the bottom, older ones loaded on reaching the top, the
 * reply being written, picked attachments and the input. The title opens the conversation's
 * details.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationView(
    routeTo: (String) -> Unit,
    back: () -> Unit,
    viewModel: ConversationViewModel = hiltViewModel(),
) {
    TrackingView(view = AnalyticsView.CONVERSATION)
    val conversation by viewModel.conversation.collectAsState()
    val messages by viewModel.messages.collectAsState()
    val currentUserId by viewModel.currentUserId.collectAsState()
    val draftText by viewModel.draftText.collectAsState()
    val pending by viewModel.pendingAttachments.collectAsState()
    val replyTo by viewModel.replyTo.collectAsState()
    val failedIds by viewModel.retryableFailedIds.collectAsState()
    val canAddImages by viewModel.canAddImages.collectAsState()
    val canAddDocs by viewModel.canAddDocs.collectAsState()
    val participants by viewModel.participants.collectAsState()
    val docPreview by viewModel.docPreview.collectAsState()
    val oversized by viewModel.oversizedFileNames.collectAsState()
    val context = LocalContext.current

    // A downloaded document opens in the device's viewer.
    LaunchedEffect(docPreview.file) {
        // Clearing the preview sets the file back to null, so the effect, keyed on the file, does
        // not open the same document again. The run that follows with null does nothing.
        docPreview.file?.let { file ->
            openFile(context, file)
            viewModel.clearDocPreview()
        }
    }
    // Picked files over the size limit are left out, and named.
    LaunchedEffect(oversized) {
        // The names are cleared once shown, so the same toast is not repeated. When the list
        // becomes empty the effect runs again and skips.
        if (oversized.isNotEmpty()) {
            // The file names are joined with joinToString's default ", " separator.
            showCustomNativeToast(context, context.getString(R.string.messenger_files_too_large, oversized.joinToString()), success = false)
            viewModel.clearOversizedFileNames()
        }
    }

    // Keyed on Unit, this runs onAppear once when the screen enters composition and onDisappear
    // once when it leaves, not on every recomposition.
    DisposableEffect(Unit) {
        viewModel.onAppear()
        onDispose { viewModel.onDisappear() }
    }
    // New messages are read while the conversation is open.
    LaunchedEffect(messages.size) { viewModel.markRead() }

    // Each picker hands its list of picked URIs to the view model, which decides about the size
    // limit. A cancelled pick delivers an empty list.
    val pickImages = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { viewModel.addPickedImages(it) }
    val pickDocs = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { viewModel.addPickedDocs(it) }

    NewValueAppTheme {
        Column(modifier = Modifier.fillMaxSize().imePadding()) {
            // The title prefers the custom title over the plain one and stays empty until the
            // conversation has loaded. Tapping it routes to the detail screen for this
            // conversation id.
            TopAppBar(
                title = {
                    Text(
                        conversation?.let { it.customTitle ?: it.title }.orEmpty(),
                        modifier = Modifier.clickable { routeTo(MessengerConversationDetailRoute.getRoute(viewModel.conversationId)) },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = { IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
            val newestFirst = messages
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            val newest = newestFirst.firstOrNull()?.message
            // The id of the newest message at the last run of the effect below. It is null before
            // the first run.
            var shownNewestId by remember { mutableStateOf<Long?>(null) }
            // A new newest message comes into view while the reader is at the newest (the one before
            // it, now further down the list, is still the first in view); one the reader sent always does.
            LaunchedEffect(newest?.id) {
                // This finds where the previously newest message sits now. If two messages arrive,
                // it moves from index 0 to 2, so a first visible index of 0, 1 or 2 means the
                // reader was at the newest and the list follows. A missing id (first run, or the
                // message is gone) gives -1, which is coerced to 0.
                val before = newestFirst.indexOfFirst { it.message.id == shownNewestId }.coerceAtLeast(0)
                when {
                    // The user's own new message always scrolls, through its own helper; other
                    // messages scroll only when the reader was at the newest.
                    newest?.userId == currentUserId -> scrollListToStartOnUpdate(listState)
                    listState.firstVisibleItemIndex <= before -> scrollListToStartOnChange(listState)
                }
                // Updated after the decision, so the next run compares against this newest
                // message.
                shownNewestId = newest?.id
            }
            // reverseLayout puts index 0, the newest message, at the bottom and starts the list
            // scrolled there.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = listState,
                reverseLayout = true,
                // A short chat sits at the bottom, above the input.
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall, Alignment.Bottom),
            ) {
                // Keying by message id keeps each item's state and the scroll position attached to
                // the right message when new ones are inserted at index 0.
                itemsIndexed(newestFirst, key = { _, item -> item.message.id }) { index, item ->
                    // Reaching the oldest loaded message asks for older ones.
                    if (index == newestFirst.lastIndex) {
                        // Keyed on the list size, this runs once per page. When older messages
                        // arrive, the last index moves and the new last item asks again. The
                        // hasConfirmedMoreOlder check ends the requests once none are left.
                        LaunchedEffect(newestFirst.size) { if (viewModel.hasConfirmedMoreOlder()) viewModel.loadOlder() }
                    }
                    val id = item.message.id
                    // The sender is looked up among the loaded participants. An unknown user gives
                    // null, and then no sender info is passed.
                    val sender = participants.firstOrNull { it.userId == item.message.userId }
                    // The quoted parent is searched only among the loaded messages. A parent not
                    // yet loaded gives no quote, and tapping the quote does nothing.
                    val parent = item.message.parentChatMessageId?.let { parentId -> messages.firstOrNull { it.message.id == parentId } }
                    // Index 0 has no newer neighbour, so getOrNull(-1) is null and the newest
                    // message always shows its avatar. A bubble is highlighted when its id is
                    // among the retryable failures, and tapping its quote scrolls to the parent's
                    // current index.
                    MessageBubble(
                        item = item,
                        isOwn = item.message.userId == currentUserId,
                        showSender = conversation?.isDirect == false,
                        info = sender?.let { MessageSenderInfo(it.name, it.avatarUrl, it.colorHex) },
                        quote = parent?.let { quoted ->
                            val quotedSender = participants.firstOrNull { it.userId == quoted.message.userId }
                            // The quote names "you" for the user's own messages and otherwise the
                            // sender's name, empty if unknown. Its snippet falls back from the
                            // text to the first attachment's name, then to empty. Its accent falls
                            // back to dark cyan.
                            MessageQuoteInfo(
                                senderName = if (quoted.message.userId == currentUserId) stringResource(R.string.conv_you) else quotedSender?.name.orEmpty(),
                                snippet = quoted.message.text ?: quoted.attachments.firstOrNull()?.originalName.orEmpty(),
                                accentColor = participantColor(quotedSender?.colorHex, ValueColor.UI.darkCyan),
                            )
                        },
                        status = messageReadStatus(item.message, participants, currentUserId),
                        showName = conversation?.isDirect == false && item.message.userId != currentUserId,
                        // Of a sender's run, the newest (lowest) message shows the avatar.
                        showAvatar = newestFirst.getOrNull(index - 1)?.message?.userId != item.message.userId,
                        isHighlighted = id in failedIds,
                        onTapQuote = { parent?.let { scope.launch { scrollListToTargetIndex(listState, newestFirst.indexOf(it)) } } },
                        onTapAttachment = { viewModel.openDocument(it.id, it.url, it.originalName, it.mimeType) },
                        onRetry = { viewModel.retry(id) },
                        onDiscard = { viewModel.discard(id) },
                        onLongPress = { viewModel.setReplyTo(item) },
                    )
                }
            }
            // The reply banner shows only while a reply target is set. An attachment-only message
            // shows an empty line here, and the close button clears the target by passing null.
            replyTo?.let { reply ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimension.Padding.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        reply.message.text.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = ValueColor.UI.neutral600,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    IconButton(onClick = { viewModel.setReplyTo(null) }) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
            }
            // The preview row appears only while at least one attachment is waiting. Its remove
            // callback comes from attachmentRemover.
            if (pending.isNotEmpty()) AttachmentPreviewRow(pending, attachmentRemover(viewModel))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each picker button is enabled only while the view model allows more of that
                // kind.
                IconButton(
                    enabled = canAddImages,
                    onClick = { pickImages.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                ) { Icon(Icons.Filled.Image, contentDescription = stringResource(R.string.attach_photo)) }
                IconButton(enabled = canAddDocs, onClick = { pickDocs.launch(arrayOf("*/*")) }) {
                    Icon(Icons.Filled.AttachFile, contentDescription = stringResource(R.string.messenger_document))
                }
                // The send button shows for non-blank text or for waiting attachments, so a
                // message of attachments alone can be sent.
                PillTextInput(
                    text = draftText,
                    placeholder = stringResource(R.string.conv_send_message),
                    onTextChanged = draftTextSetter(viewModel),
                    onSend = viewModel::send,
                    showSendButton = draftText.isNotBlank() || pending.isNotEmpty(),
                    modifier = Modifier.weight(1f).padding(end = Dimension.Padding.small),
                )
            }
        }
    }
}
