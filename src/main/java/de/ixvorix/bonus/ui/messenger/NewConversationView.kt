/*
 * Builds the new-conversation screen in Jetpack Compose: a searchable contact picker, a
 * multi-select step for choosing group members, and a group settings step with name, photo and
 * member chips. NewConversationView collects the view model's state flows and picks the title,
 * toolbar action and body from the current step. It sends back presses to goBackStep before
 * leaving, and opens each conversation id the view model emits. ContactPickerContent hides
 * excluded ids, groups contacts by first letter, highlights the search match and asks for the next
 * page when the list end is visible, while GroupSettingsContent takes a camera or gallery photo
 * through a crop dialog.
 */
package de.ixvorix.bonus.ui.messenger

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Group
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.messenger.ContactDto
import de.ixvorix.bonus.repositories.messenger.ContactsPageState
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueSection
import de.ixvorix.bonus.ui.menu.ImageCropView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import java.io.File
import java.text.Normalizer
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

// Pairs "last visible item reached the end of the list" with the total item count.
private fun computeLoadState(contactListState: LazyListState): Pair<Boolean, Int> {
    val layoutInfo = contactListState.layoutInfo
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
    // False while nothing is laid out, because there is no last visible item, so an empty or
    // unmeasured list never asks for more; with 20 items the flag becomes true once index 19 is
    // visible.
    val shouldLoadMore = lastVisibleItemIndex != null &&
        lastVisibleItemIndex >= layoutInfo.totalItemsCount - 1
    return shouldLoadMore to layoutInfo.totalItemsCount
}

/**
 * Suspends for as long as the calling coroutine lives. distinctUntilChanged acts on the whole
 * pair, so onLoadMore runs when the end first becomes visible and again whenever the item count
 * changes while the end is still visible, e.g. (true, 20) followed by (true, 40).
 */
private suspend fun collectLoadMore(contactListState: LazyListState, onLoadMore: () -> Unit) {
    snapshotFlow { computeLoadState(contactListState) }
        .distinctUntilChanged()
        .collect { (shouldLoadMore, _) ->
            if (shouldLoadMore) {
                onLoadMore()
            }
        }
}

/**
 * Returns the contact's name with the part matching [ContactDto.highlightedName] emphasized.
 * Both texts are compared without diacritics and ignoring case.
 */
fun highlightedContactName(contact: ContactDto): AnnotatedString {
    val name = contact.name
    val highlightedName = contact.highlightedName
    if (highlightedName.isNullOrEmpty()) return AnnotatedString(name)

    // \p{M} matches Unicode combining marks; after NFD decomposition the accent of a letter such
    // as "é" is a separate mark, so removing the marks leaves only the base letter.
    val combiningMarks = Pattern.compile("\\p{M}")
    // Accent-stripped name plus, for each of its chars, the index of the char in the original name.
    val strippedName = StringBuilder()
    val originalIndices = ArrayList<Int>()
    // Each char is decomposed on its own, so every char of the stripped text can be traced back to
    // its source; a char that is itself only a combining mark adds nothing. Example: "Zoë" gives
    // "Zoe" with indices [0, 1, 2].
    name.forEachIndexed { index, char ->
        val normalized = Normalizer.normalize(char.toString(), Normalizer.Form.NFD)
        val stripped = combiningMarks.matcher(normalized).replaceAll("")
        for (strippedChar in stripped) {
            strippedName.append(strippedChar)
            originalIndices.add(index)
        }
    }

    // The query is stripped the same way, so "zoe" and "zoë" both find "Zoë"; case differences are
    // handled later by indexOf.
    val normalizedQuery = Normalizer.normalize(highlightedName, Normalizer.Form.NFD)
    val query = combiningMarks.matcher(normalizedQuery).replaceAll("")
    // A query made only of combining marks is empty here; indexOf would then report 0 and the end
    // lookup below would read index -1, so the plain name is returned instead.
    if (query.isEmpty()) return AnnotatedString(name)

    // Only the first case-insensitive occurrence in the stripped name is highlighted.
    val matchStart = strippedName.toString().indexOf(query, ignoreCase = true)
    if (matchStart < 0) return AnnotatedString(name)

    // Stripped positions are mapped back to the original name, and the end is exclusive. For the
    // name "Zoë Li" and the query "oe", matchStart is 1, start is originalIndices[1] = 1 and end
    // is originalIndices[2] + 1 = 3, so "oë" is bold.
    val start = originalIndices[matchStart]
    val end = originalIndices[matchStart + query.length - 1] + 1
    return buildAnnotatedString {
        // The style spans the original text, so the accents stay visible inside the highlighted
        // part.
        append(name)
        addStyle(SpanStyle(fontWeight = FontWeight.ExtraBold), start, end)
    }
}

/**
 * Groups contacts by the accent-stripped, upper-cased first letter of their sortName (or name if
 * the sortName is missing or empty), keeping the input order. Contacts without a letter go to "#".
 */
fun groupContactsAlphabetically(contacts: List<ContactDto>): List<Pair<String, List<ContactDto>>> {
    // The linked map keeps the order of first appearance. Sections therefore follow the first
    // contact with each letter: [Anna, Bob, Alex] gives A: [Anna, Alex] and then B: [Bob].
    // Sections come out alphabetical only when the input is already sorted by that letter.
    val map = linkedMapOf<String, MutableList<ContactDto>>()
    for (dto in contacts) {
        val nameForGroup = dto.sortName?.takeIf { it.isNotEmpty() } ?: dto.name
        // take(1) takes a single UTF-16 char, and a blank name trims to an empty string. Example:
        // " Élodie" yields "É", which decomposes to "E" plus a mark and strips to "E".
        val first = nameForGroup.trim().take(1)
        val normalized = java.text.Normalizer.normalize(first, java.text.Normalizer.Form.NFD)
        val stripped = Pattern.compile("\\p{M}").matcher(normalized).replaceAll("")
        // Upper-casing uses the device locale, so section keys can differ between locales, as with
        // a lowercase "i" under a Turkish locale.
        var letter = stripped.uppercase(Locale.getDefault())
        // Only an empty result goes to "#"; a leading digit or symbol such as "7" forms its own
        // section keyed "7".
        if (letter.isEmpty()) letter = "#"
        map.getOrPut(letter) { mutableListOf() }.add(dto)
    }
    return map.entries.map { it.key to it.value }
}

/**
 * Grey placeholder row shaped like a contact row: a 40 dp circle and a half-width bar.
 * ContactPickerContent shows it while no contact is visible and a load is running.
 */
@Composable
private fun ContactSkeletonRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.xSmall),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(ValueColor.UI.neutral200)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(14.dp)
                .clip(RoundedCornerShape(percent = 50))
                .background(ValueColor.UI.neutral200)
        )
    }
}

/**
 * Pill-shaped toolbar action that shows, in order of priority, a spinner when isLoading, the icon
 * when one is given, or the text. With an icon the button is round and the text serves as the
 * icon's content description. Clicks are accepted only when enabled.
 */
@Composable
fun PrimaryToolbarButton(
    text: String,
    enabled: Boolean,
    isLoading: Boolean,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    // The button is grey only when it is disabled and not loading. With enabled = false and
    // isLoading = true it keeps the primary color and shows the spinner but ignores taps; the
    // create-group action looks like this while a creation runs.
    val backgroundColor = if (!enabled && !isLoading) {
        ValueColor.UI.neutral300
    } else {
        MaterialTheme.colorScheme.primary
    }
    Box(
        modifier = Modifier
            .padding(end = Dimension.Padding.xSmall)
            .clip(if (icon != null) CircleShape else RoundedCornerShape(percent = 50))
            .background(backgroundColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(
                horizontal = if (icon != null) Dimension.Padding.xSmall else Dimension.Padding.small12,
                vertical = Dimension.Padding.xSmall,
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = ValueColor.UI.neutral800,
                strokeWidth = 2.dp,
            )
        } else if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = text,
                modifier = Modifier.size(20.dp),
                tint = ValueColor.UI.neutral800,
            )
        } else {
            Text(
                text = text,
                color = ValueColor.UI.neutral800,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Group settings body: a photo button and name field, followed by the chosen members as removable
 * chips. Name, image and members belong to the caller and change only through the callbacks; this
 * function keeps just the menu, crop and camera state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun GroupSettingsContent(
    groupName: String,
    onGroupNameChange: (String) -> Unit,
    groupImage: Bitmap?,
    onGroupImageChange: (Bitmap?) -> Unit,
    selectedContacts: List<ContactDto>,
    onRemoveContact: (ContactDto) -> Unit,
) {
    val context = LocalContext.current
    // showImageMenu and imageToCrop use plain remember and reset if the activity is recreated.
    // pendingCameraUri uses rememberSaveable so that the file handed to the camera is still known
    // when its result arrives after a recreation.
    var showImageMenu by remember { mutableStateOf(false) }
    var imageToCrop by remember { mutableStateOf<Uri?>(null) }
    var pendingCameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // A null uri means the picker was cancelled, and nothing changes.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            imageToCrop = uri
        }
    }
    // TakePicture reports only success; the photo is written to the uri passed at launch, which is
    // why that uri is kept in pendingCameraUri. The uri is cleared whether or not a picture was
    // taken.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val uri = pendingCameraUri
        if (success && uri != null) {
            imageToCrop = uri
        }
        pendingCameraUri = null
    }
    // The camera is launched only after the permission is granted; a denial does nothing.
    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // Each photo gets a new random file name in a cache subfolder, and FileProvider
                // turns that file into a content uri the camera app can write to. mkdirs does
                // nothing when the folder already exists.
                val directory = File(context.cacheDir, "chat-camera")
                directory.mkdirs()
                val uri = FileProvider.getUriForFile(
                    context,
                    "de.ixvorix.bonus.provider",
                    File(directory, "${UUID.randomUUID()}.jpg"),
                )
                // The uri is stored before launching so the camera result callback can read it.
                pendingCameraUri = uri
                cameraLauncher.launch(uri)
            }
        }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
    ) {
        ValueSection {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(Dimension.Padding.small),
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The outer Box anchors the DropdownMenu to the round photo button.
                Box {
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(ValueColor.UI.neutral200)
                            .clickable { showImageMenu = true },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Shows the cropped bitmap once one is set, otherwise a camera icon as a
                        // placeholder.
                        if (groupImage != null) {
                            Image(
                                bitmap = groupImage.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            Icon(
                                imageVector = Icons.Filled.CameraAlt,
                                contentDescription = stringResource(R.string.messenger_group_photo),
                                modifier = Modifier.size(20.dp),
                                tint = ValueColor.UI.neutral400,
                            )
                        }
                    }
                    DropdownMenu(
                        expanded = showImageMenu,
                        onDismissRequest = { showImageMenu = false },
                    ) {
                        DropdownMenuItem(
                            text = { Text("Take photo") },
                            onClick = {
                                showImageMenu = false
                                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                            },
                            leadingIcon = { Icon(Icons.Filled.CameraAlt, contentDescription = null) },
                        )
                        DropdownMenuItem(
                            text = { Text("Choose from gallery") },
                            onClick = {
                                showImageMenu = false
                                galleryLauncher.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            },
                            leadingIcon = { Icon(Icons.Filled.Photo, contentDescription = null) },
                        )
                        // Remove is offered only while an image exists, and it sets the image to
                        // null through the caller.
                        if (groupImage != null) {
                            DropdownMenuItem(
                                text = { Text("Remove photo") },
                                onClick = {
                                    showImageMenu = false
                                    onGroupImageChange(null)
                                },
                                leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
                            )
                        }
                    }
                }
                // The placeholder is drawn under the inner field only while the name is empty, so
                // it vanishes with the first typed char.
                BasicTextField(
                    value = groupName,
                    onValueChange = onGroupNameChange,
                    modifier = Modifier.weight(1f),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(color = ValueColor.UI.neutral800),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        if (groupName.isEmpty()) {
                            Text(
                                text = stringResource(R.string.messenger_group_name),
                                color = ValueColor.UI.neutral600,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                        innerTextField()
                    },
                )
            }
        }
        // The title is the members string, a colon and the current count, so it updates as chips
        // are removed.
        ValueSection(titleString = stringResource(R.string.messenger_members) + ": " + selectedContacts.size) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(Dimension.Padding.small),
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            ) {
                // In NewConversationView the removal callback is the view model's toggleSelection.
                selectedContacts.forEach { contact ->
                    SelectedContactChip(contact = contact, onRemove = { onRemoveContact(contact) })
                }
            }
        }
    }

    // A local val is needed because imageToCrop is a delegated property and cannot be smart-cast.
    // Both pickers lead here: any set uri opens the crop dialog.
    val cropUri = imageToCrop
    if (cropUri != null) {
        // usePlatformDefaultWidth = false lets the crop view use the full screen width; dismissing
        // the dialog drops the picked image.
        Dialog(
            onDismissRequest = { imageToCrop = null },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // The second argument closes the dialog without a result. The third passes the cropped
            // bitmap to the caller and then closes the dialog.
            ImageCropView(
                cropUri,
                { imageToCrop = null },
                { cropped: Bitmap ->
                    onGroupImageChange(cropped)
                    imageToCrop = null
                },
            )
        }
    }
}

/**
 * Member chip: a 64 dp wide column holding a 48 dp avatar, a small close badge shifted 4 dp out of
 * its top-end corner, and the name cut to one line. Only the badge calls onRemove.
 */
@Composable
fun SelectedContactChip(contact: ContactDto, onRemove: () -> Unit) {
    Column(
        modifier = Modifier.width(64.dp),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(48.dp)) {
            MessengerAvatar(48.dp, contact.avatarUrl, false)
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 4.dp, y = (-4).dp)
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable(onClick = onRemove),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = ValueColor.UI.neutral800,
                )
            }
        }
        Text(
            text = contact.name,
            color = ValueColor.UI.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Contact picker body: a search field, an optional row of chosen-contact chips, and a lazy list
 * with an optional new-group entry above letter sections or a loading skeleton. What a tap on a
 * contact does is left to onTapContact, and the chips reuse it for removal.
 */
@Composable
fun ContactPickerContent(
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    contactsState: ContactsPageState,
    allowMultiSelect: Boolean,
    selected: List<ContactDto>,
    showNewGroup: Boolean,
    excludedContactIds: Set<Long>,
    onNewGroup: () -> Unit,
    onTapContact: (ContactDto) -> Unit,
    onLoadMore: () -> Unit,
) {
    val chipListState = rememberLazyListState()
    // Keep the most recently selected contact chip in view.
    LaunchedEffect(selected.size) {
        // The effect is keyed on the count, so each add or remove scrolls to the last chip, e.g.
        // index 4 with 5 selected. An empty selection hides the row and skips scrolling.
        if (selected.isNotEmpty()) {
            chipListState.animateScrollToItem(selected.size - 1)
        }
    }

    // Filtering and grouping run again on every recomposition; NewConversationView always passes
    // an empty exclusion set.
    val visibleContacts = contactsState.contacts.filter { it.id !in excludedContactIds }
    val groupedContacts = groupContactsAlphabetically(visibleContacts)

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .padding(Dimension.Padding.small)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(percent = 50))
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = Dimension.Padding.small12),
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ValueColor.UI.neutral600,
            )
            BasicTextField(
                value = searchText,
                onValueChange = onSearchTextChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = ValueColor.UI.neutral800),
                singleLine = true,
                decorationBox = { innerTextField ->
                    if (searchText.isEmpty()) {
                        Text(
                            text = stringResource(R.string.messenger_search),
                            color = ValueColor.UI.neutral600,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    innerTextField()
                },
            )
        }

        // Chips appear only in multi-select mode with at least one selection. Their remove button
        // calls onTapContact, which in the group step goes to toggleSelection.
        if (allowMultiSelect && selected.isNotEmpty()) {
            LazyRow(
                modifier = Modifier
                    .padding(
                        start = Dimension.Padding.small,
                        end = Dimension.Padding.small,
                        bottom = Dimension.Padding.small,
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(MaterialTheme.colorScheme.surface),
                state = chipListState,
                contentPadding = PaddingValues(Dimension.Padding.small),
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            ) {
                // Contact ids are the item keys, and LazyRow requires unique keys, so selected
                // must not hold the same id twice.
                items(selected, key = { it.id }) { contact ->
                    SelectedContactChip(contact = contact, onRemove = { onTapContact(contact) })
                }
            }
        }

        // The skeleton replaces the sections only when nothing is visible and a load is running;
        // during later page loads the existing rows stay on screen.
        val showSkeleton = visibleContacts.isEmpty() && contactsState.isLoading
        val listState = rememberLazyListState()
        // Request the next page once the end of the list becomes visible.
        LaunchedEffect(listState, contactsState.contacts.size) {
            // Keyed on the contact count, so the effect restarts after each page arrives. The
            // restart resets distinctUntilChanged: if the end is still visible, as after a short
            // page, true is emitted again and the next page is requested. filter drops the false
            // states. The count here is of lazy items, not contacts: a new-group entry plus
            // sections A, B and C makes 4 items, and the end is reached when index 3 is visible.
            snapshotFlow {
                val layoutInfo = listState.layoutInfo
                val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
            }
                .distinctUntilChanged()
                .filter { it }
                .collect { onLoadMore() }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                start = Dimension.Padding.small,
                end = Dimension.Padding.small,
                bottom = Dimension.Padding.small,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        ) {
            // The new-group entry sits above the sections and stays in the list even while the
            // skeleton is shown.
            if (showNewGroup) {
                item(key = "new-group") {
                    ValueSection {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(MaterialTheme.colorScheme.surface)
                                .clickable(onClick = onNewGroup)
                                .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.small12),
                            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(
                                modifier = Modifier.size(40.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.Group,
                                    contentDescription = null,
                                    modifier = Modifier.size(28.dp),
                                    tint = MaterialTheme.colorScheme.primary,
                                )
                            }
                            Text(
                                text = stringResource(R.string.messenger_new_group),
                                color = ValueColor.UI.neutral800,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }
            }
            if (showSkeleton) {
                item(key = "skeleton") {
                    ContactSkeletonRow()
                }
            } else {
                // Each letter section is one lazy item keyed by "g" plus its letter, so a whole
                // section is composed at once. Its key never equals "new-group" or "skeleton", and
                // letters are unique because grouping merges equal letters.
                items(groupedContacts, key = { "g" + it.first }) { (letter, sectionContacts) ->
                    ValueSection(titleString = letter) {
                        sectionContacts.forEach { contact ->
                            val isSelected = selected.any { it.id == contact.id }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.surface)
                                    .clickable { onTapContact(contact) }
                                    .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.xSmall),
                                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                MessengerAvatar(40.dp, contact.avatarUrl, false)
                                Column(
                                    modifier = Modifier.weight(1f),
                                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxxSmall),
                                ) {
                                    Text(
                                        text = highlightedContactName(contact),
                                        color = ValueColor.UI.neutral800,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                    if (!contact.subtitle.isNullOrEmpty()) {
                                        Text(
                                            text = contact.subtitle,
                                            color = ValueColor.UI.neutral600,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = MaterialTheme.typography.bodyMedium,
                                        )
                                    }
                                }
                                if (allowMultiSelect) {
                                    // onCheckedChange = null makes the checkbox display-only;
                                    // selection changes come from the row's click handler.
                                    Checkbox(
                                        checked = isSelected,
                                        onCheckedChange = null,
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = MaterialTheme.colorScheme.primary,
                                            uncheckedColor = ValueColor.UI.neutral400,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry point of the screen: collects the view model's flows as Compose state and lets step choose
 * the title, toolbar action and body. back is called only when goBackStep returns false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewConversationView(
    back: () -> Unit,
    openConversation: (threadId: Long) -> Unit,
    viewModel: NewConversationViewModel = hiltViewModel(),
) {
    TrackingView(view = AnalyticsView.NEW_CONVERSATION)
    val step by viewModel.step.collectAsState()
    val searchText by viewModel.searchText.collectAsState()
    val contactsState by viewModel.contactsState.collectAsState()
    val selectedContacts by viewModel.selectedContacts.collectAsState()
    val allowUserGroups by viewModel.allowUserGroups.collectAsState()
    val isCreating by viewModel.isCreating.collectAsState()
    val groupName by viewModel.groupName.collectAsState()
    val groupImage by viewModel.groupImage.collectAsState()

    // Runs once while the screen stays in composition. onAppear is called first, then collect
    // suspends and opens a conversation for every emitted id, so code placed after the collect
    // would wait until the flow ends.
    LaunchedEffect(Unit) {
        viewModel.onAppear()
        viewModel.createdConversationId.collect { openConversation(it) }
    }

    // The when covers all three steps; a new step would also need branches in the toolbar actions
    // and in the body.
    val title = when (step) {
        NewConversationStep.CONTACTS -> stringResource(R.string.messenger_new_chat_title)
        NewConversationStep.GROUP_SELECT -> stringResource(R.string.messenger_new_group_title)
        NewConversationStep.GROUP_SETTINGS -> stringResource(R.string.messenger_group_settings_title)
    }

    if (step == NewConversationStep.GROUP_SETTINGS) {
        TrackingView(view = AnalyticsView.GROUP_SETTINGS)
    }

    NewValueAppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = title, style = MaterialTheme.typography.titleMedium)
                    },
                    navigationIcon = {
                        IconButton(onClick = {
                            if (!viewModel.goBackStep()) {
                                // Reached only when goBackStep returns false; otherwise the press
                                // is handled inside this screen.
                                back()
                            }
                        }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        when (step) {
                            // The plain contact step has no toolbar action, because a tap on a
                            // contact acts directly.
                            NewConversationStep.CONTACTS -> Unit
                            // Continue needs at least one selected contact.
                            NewConversationStep.GROUP_SELECT -> PrimaryToolbarButton(
                                text = stringResource(R.string.messenger_continue),
                                enabled = selectedContacts.isNotEmpty(),
                                isLoading = false,
                                onClick = viewModel::proceedToGroupSettings,
                            )
                            // Create also needs members, because chips can still be removed in
                            // this step, and it is blocked while isCreating; the spinner then
                            // replaces the label.
                            NewConversationStep.GROUP_SETTINGS -> PrimaryToolbarButton(
                                text = stringResource(R.string.messenger_create_group),
                                enabled = selectedContacts.isNotEmpty() && !isCreating,
                                isLoading = isCreating,
                                onClick = viewModel::createGroup,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                    ),
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding())
                    .fillMaxSize()
            ) {
                when (step) {
                    // Both picker steps share one list. Multi-select is on only in GROUP_SELECT,
                    // and the new-group entry shows only in CONTACTS when user groups are allowed
                    // and the search is blank.
                    NewConversationStep.CONTACTS, NewConversationStep.GROUP_SELECT -> ContactPickerContent(
                        searchText = searchText,
                        onSearchTextChange = viewModel::setSearchText,
                        contactsState = contactsState,
                        allowMultiSelect = step == NewConversationStep.GROUP_SELECT,
                        selected = selectedContacts,
                        showNewGroup = step == NewConversationStep.CONTACTS && allowUserGroups &&
                            searchText.isBlank(),
                        excludedContactIds = emptySet(),
                        onNewGroup = viewModel::startGroupSelection,
                        onTapContact = { contact ->
                            if (step == NewConversationStep.CONTACTS) {
                                // In CONTACTS a tap starts a one-to-one conversation at once; taps
                                // during a running creation are ignored, so repeated taps start
                                // nothing more.
                                if (!isCreating) {
                                    viewModel.createSingleConversation(contact)
                                }
                            } else {
                                // In GROUP_SELECT a tap goes to toggleSelection instead.
                                viewModel.toggleSelection(contact)
                            }
                        },
                        onLoadMore = viewModel::loadMore,
                    )
                    // The settings step edits the name and image through the view model's setters,
                    // and removing a chip calls toggleSelection.
                    NewConversationStep.GROUP_SETTINGS -> GroupSettingsContent(
                        groupName = groupName,
                        onGroupNameChange = viewModel::setGroupName,
                        groupImage = groupImage,
                        onGroupImageChange = viewModel::setGroupImage,
                        selectedContacts = selectedContacts,
                        onRemoveContact = viewModel::toggleSelection,
                    )
                }
            }
        }
    }
}
