/*
 * Shows an edit screen for a conversation's title and picture. The editing controls and the save
 * button appear only for a loaded conversation whose isDirect is false. State comes from the view
 * model's flows, and each edit goes back through its methods. A new picture comes from the camera
 * or the gallery and is stored in selectedUri, which opens a crop dialog. Confirming the crop
 * passes the result to setNewImage. Save outcomes arrive on saveResult: true navigates back and
 * false opens an error dialog, while menu, pending-image and error flags live in remembered local
 * state.
 */
package de.ixvorix.bonus.ui.messenger

import android.Manifest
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueSimpleAlertDialog
import de.ixvorix.bonus.ui.menu.ImageCropView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import java.io.File
import java.util.UUID

/**
 * back is called by the navigation icon and again after a successful save, so the caller decides
 * where the user lands in both cases. The view model is obtained from Hilt unless one is passed
 * in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationEditView(back: () -> Unit, viewModel: ConversationEditViewModel = hiltViewModel()) {
    TrackingView(view = AnalyticsView.CONVERSATION_EDIT)

    val context = LocalContext.current
    // Each collectAsState call recomposes the screen whenever its flow emits, so every value below
    // reflects the view model's latest state.
    val conversation by viewModel.conversation.collectAsState()
    val title by viewModel.title.collectAsState()
    val newImage by viewModel.newImage.collectAsState()
    val shouldDeleteImage by viewModel.shouldDeleteImage.collectAsState()
    val isSaving by viewModel.isSaving.collectAsState()
    
    // The inner conversation is null until the wrapper has loaded, and every value derived from it
    // is null or false until then.
    val _conversation = conversation?.conversation
    // Comparing with false rather than negating makes a null conversation count as not a group, so
    // the save button and the editor stay hidden while loading.
    val isGroup = _conversation?.isDirect == false
    val imgUrl = _conversation?.imgUrl

    // Controls whether the picture's dropdown menu is open. Each menu item closes it before
    // acting.
    var showPhotoActionMenu by remember { mutableStateOf(false) }
    // Image waiting to be cropped
    var selectedUri by remember { mutableStateOf<Uri?>(null) }
    // Holds the camera target URI between the permission callback and the TakePicture result. It
    // is read through .value inside the camera callback and cleared there.
    val cameraUri = remember { mutableStateOf<Uri?>(null) }
    // Set when the view model reports a failed save. Cleared by either button of the error dialog.
    var showError by remember { mutableStateOf(false) }

    // Prefill the title once the conversation is loaded.
    LaunchedEffect(_conversation?.id) {
        // _conversation is a local val, so it smart-casts here. The effect is keyed on the id, so
        // it runs again if a different conversation loads.
        if (_conversation != null) {
            viewModel.prefillIfNeeded(_conversation.customTitle)
        }
    }

    // Handle save results.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once and lasts as long as this composable. A true
        // result leaves the screen, and a false result only raises the error flag, so the user can
        // try saving again.
        viewModel.saveResult.collect { saveResult ->
            if (saveResult) {
                back()
            } else {
                showError = true
            }
        }
    }

    // Gallery picker
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { result ->
        result?.let {
            // The picker returns null when the user backs out. In that case nothing changes and no
            // crop dialog opens.
            selectedUri = it
        }
    }
    

    // camera picker
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        val uri = cameraUri.value
        // TakePicture reports false when the user cancels. Only a successful capture with a known
        // URI moves on to cropping.
        if (success && uri != null) {
            selectedUri = uri
        }
        // Cleared in both outcomes, so a stale URI is never reused by a later capture.
        cameraUri.value = null
    }

    // camera permission request
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Photos are written to a chat-camera folder inside the app cache. mkdirs has no
            // effect when the folder already exists.
            val photoFile = File(
                context.cacheDir,
                "chat-camera"
            ).apply {
                mkdirs()
            }

            // The authority string must match a FileProvider declared in the manifest, and that
            // provider's paths must cover this cache folder. Otherwise getUriForFile throws
            // IllegalArgumentException. A random UUID name gives each capture its own file.
            val uri = FileProvider.getUriForFile(
                context,
                "de.ixvorix.bonus.provider",
                File(photoFile, UUID.randomUUID().toString() + ".jpg")
            )

            // The URI is stored before launching so the camera callback can find it. If the
            // permission is denied, nothing is launched and the menu simply stays closed.
            cameraUri.value = uri
            cameraLauncher.launch(uri)
        }
    }

    NewValueAppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(stringResource(R.string.edit_conversation))
                    },
                    navigationIcon = {
                        IconButton(onClick = back) {
                            Icon(
                                painterResource(android.R.drawable.ic_menu_revert),
                                contentDescription = stringResource(R.string.back),
                                tint = ValueColor.UI.neutral800
                            )
                        }
                    },
                    actions = {
                        if (isGroup) {
                            // Disabling the button while isSaving is true stops repeated taps from
                            // starting overlapping saves.
                            IconButton(onClick = viewModel::save, enabled = !isSaving) {
                                Box(
                                    modifier = Modifier
                                        .size(32.dp)
                                        .background(MaterialTheme.colorScheme.primary, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The spinner replaces the check icon inside the same 32 dp
                                    // circle while a save is in progress.
                                    if (isSaving) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(16.dp),
                                            color = ValueColor.UI.neutral800,
                                            strokeWidth = 2.dp
                                        )
                                    } else {
                                        Icon(
                                            Icons.Filled.Check,
                                            contentDescription = null,
                                            modifier = Modifier.size(18.dp),
                                            tint = ValueColor.UI.neutral800
                                        )
                                    }
                                }
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface
                    )
                )
            },
            containerColor = ValueColor.UI.slate100
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(top = innerPadding.calculateTopPadding())
                    .fillMaxSize()
                    .padding(Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
            ) {
                // The title and picture editor exists only for groups. A direct conversation or an
                // unloaded one shows just the top bar.
                if (isGroup) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12))
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(Dimension.Padding.small),
                        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The outer Box anchors the dropdown menu to the 48 dp avatar.
                        Box {
                            Box(
                                modifier = Modifier
                                    .size(48.dp)
                                    .clip(CircleShape)
                                    .clickable { showPhotoActionMenu = true }
                            ) {
                                // newImage is a delegated property, so it is copied to a local to
                                // allow the smart cast. A freshly cropped picture takes priority
                                // over everything else.
                                val bitmap = newImage
                                if (bitmap != null) {
                                    Image(
                                        bitmap = bitmap.asImageBitmap(),
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    // When a delete is pending, the URL is replaced with null. As
                                    // a result, the avatar reflects the removal before it is
                                    // saved.
                                    MessengerAvatar(48.dp, if (shouldDeleteImage) null else imgUrl, true)
                                }
                            }

                            DropdownMenu(
                                expanded = showPhotoActionMenu,
                                onDismissRequest = { showPhotoActionMenu = false }
                            ) {
                                // The camera item requests the CAMERA permission on every tap.
                                // When the permission is already granted, RequestPermission
                                // reports true without showing a dialog, and capture starts at
                                // once.
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.take_photo)) },
                                    onClick = {
                                        showPhotoActionMenu = false
                                        permissionLauncher.launch(Manifest.permission.CAMERA)
                                    },
                                    leadingIcon = {
                                        Icon(painterResource(android.R.drawable.ic_menu_camera), contentDescription = null)
                                    }
                                )
                                // ImageOnly limits the system picker to images, and its result
                                // goes through the same crop step as a camera photo.
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.choose_photo)) },
                                    onClick = {
                                        showPhotoActionMenu = false
                                        galleryLauncher.launch(
                                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                        )
                                    },
                                    leadingIcon = {
                                        Icon(painterResource(android.R.drawable.ic_menu_gallery), contentDescription = null)
                                    }
                                )
                                // Reset appears only while a change is pending, either a new
                                // picture or a marked deletion. resetImageChanges is expected to
                                // undo both.
                                if (newImage != null || shouldDeleteImage) {
                                    DropdownMenuItem(
                                        text = { Text(stringResource(R.string.reset_image)) },
                                        onClick = {
                                            showPhotoActionMenu = false
                                            viewModel.resetImageChanges()
                                        },
                                        leadingIcon = {
                                            Icon(painterResource(android.R.drawable.ic_menu_revert), contentDescription = null)
                                        }
                                    )
                                }
                                // Delete appears only when a stored image URL exists and it is not
                                // already marked. For example, with a stored URL and a newly
                                // cropped picture, both Reset and Delete are shown. After marking
                                // deletion, only Reset remains.
                                if (!imgUrl.isNullOrEmpty() && !shouldDeleteImage) {
                                    DropdownMenuItem(
                                        text = { Text(stringResource(R.string.delete_image)) },
                                        onClick = {
                                            showPhotoActionMenu = false
                                            viewModel.markDeleteImage()
                                        },
                                        leadingIcon = {
                                            Icon(painterResource(android.R.drawable.ic_menu_delete), contentDescription = null)
                                        }
                                    )
                                }
                            }
                        }

                        // Every keystroke goes straight to setTitle, and the field displays the
                        // view model's title. The text on screen therefore always comes from the
                        // view model.
                        BasicTextField(
                            value = title,
                            onValueChange = viewModel::setTitle,
                            modifier = Modifier.weight(1f),
                            textStyle = MaterialTheme.typography.bodyLarge.copy(color = ValueColor.UI.neutral800),
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                if (title.isEmpty()) {
                                    // The placeholder is drawn beneath the inner text field only
                                    // while the title is empty. It disappears with the first
                                    // character typed.
                                    Text(
                                        stringResource(R.string.messenger_group_name),
                                        color = ValueColor.UI.neutral600,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                }
                                innerTextField()
                            }
                        )
                    }
                }
            }
        }
    }

    // The crop dialog is shown for as long as a URI is pending. Dismissing or cancelling clears it
    // without touching the view model. Turning off the platform default width lets the cropper use
    // the full screen width.
    selectedUri?.let { uri ->
        Dialog(
            onDismissRequest = { selectedUri = null },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // On confirm, the cropped image goes to setNewImage and the pending URI is cleared, so
            // the dialog closes and the avatar shows the new picture.
            ImageCropView(
                uri = uri,
                onCancel = { selectedUri = null },
                onConfirm = { cropped ->
                    viewModel.setNewImage(cropped)
                    selectedUri = null
                }
            )
        }
    }

    // The error dialog only informs the user. Both of its callbacks just hide it and leave the
    // edits in place for another save attempt.
    if (showError) {
        ValueSimpleAlertDialog(
            onDismissRequest = { showError = false },
            onConfirmation = { showError = false },
            text = stringResource(R.string.error_try_again)
        )
    }
}
