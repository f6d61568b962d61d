/*
 * Compose screen for choosing contacts to add to an existing conversation. It reads the
 * conversation, the picker search text and the picker contact state from
 * ConversationDetailViewModel, and asks the view model once to prepare the picker.
 * ContactPickerContent receives search, paging and tap events. The selection stays local until the
 * toolbar action passes the selected ids to addMembers and then calls back right after that call
 * returns.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.messenger.ContactDto
import de.ixvorix.bonus.ui.theme.NewValueAppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddMembersView(back: () -> Unit, viewModel: ConversationDetailViewModel) {
    val conversation by viewModel.conversation.collectAsState()
    val pickerSearch by viewModel.pickerSearch.collectAsState()
    val pickerState by viewModel.pickerState.collectAsState()

    // Plain remember, not rememberSaveable, so the selection is lost whenever this composable
    // leaves composition. It starts empty, which keeps the send action disabled until a contact is
    // tapped.
    var selected by remember { mutableStateOf<List<ContactDto>>(emptyList()) }

    // Recomputed only when the collected conversation changes. Only active participants are
    // excluded, so inactive ones can be picked again. A null conversation excludes nobody.
    // Example: user 5 active and user 7 inactive gives {5}.
    val participantIds: Set<Long> = remember(conversation) {
        conversation?.participants?.filter { it.active }?.map { it.userId }?.toSet() ?: emptySet()
    }

    // Prepare the picker once when the view enters the composition.
    LaunchedEffect(Unit) { viewModel.preparePicker() }

    NewValueAppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.group_add_members)) },
                    navigationIcon = {
                        IconButton(onClick = { back() }) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        PrimaryToolbarButton(
                            text = stringResource(R.string.action_send),
                            enabled = selected.isNotEmpty(),
                            isLoading = false,
                            icon = Icons.Default.Check,
                            onClick = {
                                viewModel.addMembers(selected.map { it.id })
                                back()
                            },
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { innerPadding ->
            Box(Modifier.padding(top = innerPadding.calculateTopPadding())) {
                // Multi-select is on and the new-group entry is hidden, so the no-op onNewGroup is
                // never needed here.
                ContactPickerContent(
                    searchText = pickerSearch,
                    onSearchTextChange = viewModel::setPickerSearch,
                    contactsState = pickerState,
                    allowMultiSelect = true,
                    selected = selected,
                    showNewGroup = false,
                    excludedContactIds = participantIds,
                    onNewGroup = {},
                    // Remove the contact if it is already selected, otherwise append it.
                    onTapContact = { c ->
                        selected = if (selected.any { it.id == c.id }) {
                            // Matching is by id, not by data-class equality, so a tapped contact
                            // with the same id but other changed fields still deselects the entry.
                            selected.filterNot { it.id == c.id }
                        } else {
                            // Appending keeps tap order, so ids reach addMembers in that order.
                            // Example: tap 3, tap 9, tap 3 again leaves [9].
                            selected + c
                        }
                    },
                    onLoadMore = { viewModel.loadMorePickerContacts() },
                )
            }
        }
    }
}
