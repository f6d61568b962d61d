/*
 * Shows the AI assistant chat in a modal bottom sheet, backed by an AssistantViewModel that lives
 * in a store created for each opening. While visible, AssistantSheetView remembers a
 * ViewModelStore, wraps it in an owner, gets the model from it, and may seed and send a question.
 * AssistantContent then renders the model's state flows as a list of greeting, suggestions,
 * messages, progress, error and rating, with a text input below that writes back through
 * setMessage and onSend. The caller controls visibility and must flip isSheetVisible to false on
 * dismissal.
 */
package de.ixvorix.bonus.ui.assistant

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ThumbDown
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.compose.viewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.bonus.ErrorStateView
import de.ixvorix.bonus.ui.components.PillTextInput
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * The assistant chat as a bottom sheet. Each opening has its own view model store, so the sheet
 * starts a new conversation and ends it when it closes. A given [question] is put into the input,
 * and sent at once with [sendQuestion].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssistantSheetView(
    isSheetVisible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    question: String? = null,
    sendQuestion: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    // Returning before anything is remembered means that hiding the sheet drops the store, owner
    // and effect from composition, so the next opening builds a fresh store and view model.
    if (!isSheetVisible) return
    // The cast requires a ComponentActivity host; any other activity, or none, throws.
    val activity = LocalActivity.current as ComponentActivity
    val store = remember { ViewModelStore() }
    // Keyed on the store, the effect hands disposal to ViewModelStoreDisposable when this store
    // leaves composition.
    DisposableEffect(store) { ViewModelStoreDisposable(store) }
    val owner = remember(store) { AssistantSheetViewOwner(store, activity) }
    // viewModel creates the AssistantViewModel in this sheet's own store on the first call and
    // returns the same one on recompositions while the sheet stays open.
    val model: AssistantViewModel = viewModel(viewModelStoreOwner = owner)

    // Keyed on question only: it runs when the sheet opens and when the text changes, but a change
    // of sendQuestion alone does not rerun it; a null or blank question leaves the input as it is.
    LaunchedEffect(question) {
        if (!question.isNullOrBlank()) {
            model.setMessage(question)
            if (sendQuestion) model.onSend()
        }
    }

    // Dismissing tells the caller first and then runs onDismiss; the sheet itself only goes away
    // once the caller passes isSheetVisible = false.
    ModalBottomSheet(onDismissRequest = {
        onVisibilityChange(false)
        onDismiss()
    }) {
        val nestedScrollConnection = remember { AssistantSheetNestedScrollConnection() }
        Column(
            modifier = Modifier.fillMaxHeight(0.9f).nestedScroll(nestedScrollConnection),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        ) {
            // AssistantContent emits both a LazyColumn and the input into this Column; the weight
            // applies to the list, so the list fills the remaining space and the input stays at
            // the bottom.
            AssistantContent(model, Modifier.weight(1f))
        }
    }
}

@Composable
private fun AssistantContent(model: AssistantViewModel, modifier: Modifier) {
    val items by model.items.collectAsState()
    val message by model.message.collectAsState()
    val loading by model.loading.collectAsState()
    val error by model.error.collectAsState()
    val startData by model.startData.collectAsState()
    val startTags by model.startTags.collectAsState()
    val rating by model.conversationRating.collectAsState()

    LazyColumn(
        modifier = modifier.fillMaxWidth().padding(horizontal = Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
    ) {
        startData?.greetingText?.let { greeting -> item { Text(greeting, style = MaterialTheme.typography.titleMedium) } }
        // Suggested prompts show only before the first message; tapping one fills the input with
        // its prompt, or an empty string if that is null, and sends it through the same path as
        // typed text.
        if (items.isEmpty()) {
            items(startTags) { tag ->
                Text(
                    text = tag.description.orEmpty(),
                    modifier = Modifier
                        .background(ValueColor.UI.neutral100, RoundedCornerShape(16))
                        .clickable {
                            model.setMessage(tag.prompt.orEmpty())
                            model.onSend()
                        }
                        .padding(Dimension.Padding.small),
                )
            }
        }
        // Rows are keyed by id so they keep their state as new items arrive; an item without an id
        // falls back to its hashCode as text.
        items(items, key = { it.id ?: it.hashCode().toString() }) { item ->
            val own = item.role == ConversationItemRole.USER
            // The user's own messages align to the end with the primary container colour, and all
            // other roles align to the start.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (own) Alignment.CenterEnd else Alignment.CenterStart) {
                Text(
                    text = item.content.orEmpty(),
                    modifier = Modifier
                        .background(if (own) MaterialTheme.colorScheme.primaryContainer else ValueColor.UI.neutral100, RoundedCornerShape(12))
                        .padding(Dimension.Padding.small),
                )
            }
        }
        if (loading) item { CircularProgressIndicator() }
        error?.let {
            item {
                Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                    ErrorStateView(it)
                    TextButton(onClick = model::onTryAgain) { Text(stringResource(R.string.try_again)) }
                }
            }
        }
        // The rating row appears only once there are messages and no request is running; the
        // chosen rating is tinted primary.
        if (items.isNotEmpty() && !loading) {
            item {
                Row {
                    IconButton(onClick = { model.rateConversation(ConversationRating.UP) }) {
                        Icon(Icons.Outlined.ThumbUp, contentDescription = ConversationRating.UP.name, tint = if (rating == ConversationRating.UP) MaterialTheme.colorScheme.primary else ValueColor.UI.neutral600)
                    }
                    IconButton(onClick = { model.rateConversation(ConversationRating.DOWN) }) {
                        Icon(Icons.Outlined.ThumbDown, contentDescription = ConversationRating.DOWN.name, tint = if (rating == ConversationRating.DOWN) MaterialTheme.colorScheme.primary else ValueColor.UI.neutral600)
                    }
                }
            }
        }
    }
    // The send button shows only for non-blank text while nothing is loading.
    PillTextInput(
        text = message,
        placeholder = stringResource(R.string.title_KI_assistant_dashboard),
        onTextChanged = model::setMessage,
        onSend = model::onSend,
        showSendButton = message.isNotBlank() && !loading,
        modifier = Modifier.fillMaxWidth().padding(Dimension.Padding.small),
    )
}
