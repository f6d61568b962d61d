/*
 * Shows the employee's conversation list from the view model's filtered rows. The search text and
 * the selected filter go back through the view model's setters. Taps route to a conversation or to
 * the new-conversation screen. onAppear runs when the screen enters composition, and further pages
 * are requested as the last row comes into view. Each row derives its title, avatar, read tick,
 * timestamp and badge from its conversation and participants, relative to the current user.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.dao.ConversationListRow
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.MessengerConversationRoute
import de.ixvorix.bonus.ui.MessengerNewConversationRoute
import de.ixvorix.bonus.ui.components.ValueSegmentedControlGrey
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * The employee's conversations: search, the all / unread / groups filter, one row per conversation
 * with its last message and unread count, and the button that starts a new one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationsView(
    routeTo: (String) -> Unit,
    back: () -> Unit,
    viewModel: ConversationsViewModel = hiltViewModel(),
) {
    TrackingView(view = AnalyticsView.CONVERSATIONS)
    val rows by viewModel.filteredConversations.collectAsState()
    val searchText by viewModel.searchText.collectAsState()
    val filter by viewModel.filter.collectAsState()
    val isInitialLoading by viewModel.isInitialLoading.collectAsState()
    val currentUserId by viewModel.currentUserId.collectAsState()
    val unreadCount by viewModel.unreadChatCount.collectAsState()
    val groupCount by viewModel.groupChatCount.collectAsState()

    // Keyed on Unit, this runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { viewModel.onAppear() }

    NewValueAppTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(stringResource(R.string.conv_chat_header_title)) },
                navigationIcon = { IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
                actions = {
                    IconButton(onClick = { routeTo(MessengerNewConversationRoute.route) }) {
                        Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.messenger_new_chat_title))
                    }
                },
            )
            OutlinedTextField(
                value = searchText,
                onValueChange = viewModel::setSearchText,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimension.Padding.small),
                placeholder = { Text(stringResource(R.string.messenger_search)) },
                singleLine = true,
            )
            // The labels must stay in the enum's declaration order. The selected index is the
            // filter's ordinal, and a tapped index maps back through values(), so index 1 selects
            // the enum's second constant. The unread and group counts are formatted into their
            // labels.
            ValueSegmentedControlGrey(
                options = listOf(
                    stringResource(R.string.conv_filter_all),
                    stringResource(R.string.conv_filter_unread, unreadCount),
                    stringResource(R.string.conv_filter_groups, groupCount),
                ),
                selectedIndex = filter.ordinal,
                indexChanged = { viewModel.setFilter(ConversationsFilter.values()[it]) },
            )
            // The spinner appears only during the first load with nothing to show. Rows already
            // available are shown without it.
            if (isInitialLoading && rows.isEmpty()) {
                CircularProgressIndicator(modifier = Modifier.padding(Dimension.Padding.large).align(Alignment.CenterHorizontally))
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows are keyed by conversation id, so a row keeps its item state when the list
                // is reordered or filtered.
                itemsIndexed(rows, key = { _, row -> row.conversation.id }) { index, row ->
                    // Reaching the last row asks for the next page.
                    if (index == rows.lastIndex) LaunchedEffect(rows.size) { viewModel.loadMore() }
                    // Tapping a row routes to that conversation by its id.
                    ConversationRowView(row, currentUserId) { routeTo(MessengerConversationRoute.getRoute(row.conversation.id)) }
                    HorizontalDivider(color = ValueColor.UI.neutral200)
                }
            }
        }
    }
}

@Composable
private fun ConversationRowView(row: ConversationListRow, currentUserId: Long, onClick: () -> Unit) {
    val conversation = row.conversation
    val context = LocalContext.current
    // The title falls back from the custom title to the conversation's title, then to the display
    // participant's name, and finally to an empty string when no participant is found.
    val title = conversation.customTitle ?: conversation.title
        ?: displayParticipant(row.participants, currentUserId)?.name.orEmpty()
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The third argument is true exactly for conversations that are not direct.
        MessengerAvatar(48.dp, conversationDisplayAvatarUrl(conversation, row.participants, currentUserId), !conversation.isDirect)
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The tick appears only when lastMessageReadStatus returns a status; on null, the
                // text stands alone.
                lastMessageReadStatus(row.lastMessage, row.participants, currentUserId)?.let { ReadStatusIcon(status = it) }
                Text(
                    conversation.lastMessageText.orEmpty(),
                    color = ValueColor.UI.neutral600,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(formatConversationTimestamp(context, conversation.lastMessageCreatedAt), style = MaterialTheme.typography.labelSmall)
            // The badge shows only for a positive unread count; zero shows nothing.
            if (conversation.unreadMessageCount > 0) Badge { Text(conversation.unreadMessageCount.toString()) }
        }
    }
}
