/*
 * Builds the profile picture editing screen: a top bar with a confirm action, a circular preview
 * of the current selection, and camera, gallery and delete buttons, all driven by flows collected
 * from ProfileImageEditViewModel. A photo from the camera (written to a temporary FileProvider
 * URI) or from the photo picker is stored in currentImageUri and opened in ImageCropView inside a
 * bottom sheet. The bitmap that comes back from the crop view becomes a CustomImage selection in
 * the view model. On confirm, an Avatar selection is first drawn into a bitmap, then passed to
 * model.confirm together with the back callback. Helper composables draw the preview circle,
 * full-size preview sheets, the action buttons and a four-column avatar grid.
 */
package de.ixvorix.bonus.ui.menu

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.ProfileAvatar
import de.ixvorix.bonus.models.ProfileAvatarSection
import de.ixvorix.bonus.models.ProfileImageSelection
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.ui.components.clickableNoRipple
import de.ixvorix.bonus.ui.components.ProfileImageView
import de.ixvorix.bonus.vms.ProfileImageEditViewModel
import java.io.File

/**
 * back serves as the navigation icon's action and is also handed to model.confirm. The view model
 * defaults to the Hilt-provided instance for this navigation destination.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileImageEditView(
    back: () -> Unit,
    model: ProfileImageEditViewModel = hiltViewModel()
) {
    // Each flow is collected into Compose state, so every emission recomposes the screen.
    // selection drives the preview circle, the confirm button's enabled flag and the avatar
    // rasterization in the confirm handler.
    val selection by model.selection.collectAsState()
    val isConfirming by model.isConfirming.collectAsState()
    val isDeleting by model.isDeleting.collectAsState()
    val thumbnailUrl by model.thumbnailUrl.collectAsState()
    val originalUrl by model.originalUrl.collectAsState()

    val context = LocalContext.current

    // tempUri is saveable so it survives recreation; the others use plain remember and are kept
    // only while the composable stays in composition.
    var tempUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    // The camera and gallery callbacks set both of these together. The crop sheet below appears
    // only while showCropSheet is true and currentImageUri is non-null.
    var currentImageUri by remember { mutableStateOf<Uri?>(null) }
    var showCropSheet by remember { mutableStateOf(false) }

    // TakePicture writes the photo to the URI given to launch and reports only a success flag. The
    // image location must therefore be read back from tempUri rather than from the result.
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // If tempUri is null, a successful capture is dropped and the crop sheet stays closed.
            tempUri?.let {
                currentImageUri = it
                showCropSheet = true
            }
        }
    }

    // Used only when CAMERA is not yet granted. A denial does nothing, so the screen and selection
    // stay as they were.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Kamera kann jetzt verwendet werden
            tempUri = createTempCameraUri(context)
            // The new URI is stored in tempUri before launching, so the cameraLauncher callback
            // reads the same URI the camera wrote to.
            cameraLauncher.launch(tempUri!!)
        }
    }

    // The photo picker returns null when the user leaves without choosing, which leaves the
    // current URI and sheet state untouched.
    val galleryLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            currentImageUri = it
            showCropSheet = true
        }
    }

    NewValueAppTheme(Color.White) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // While isConfirming is true, the confirm action is replaced by a spinner, so it
            // cannot be tapped again until the flag clears.
            TopAppBar(
                title = { Text(stringResource(id = R.string.sub_header_profile)) },
                navigationIcon = {
                    IconButton(onClick = back) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (isConfirming) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(end = Dimension.Padding.small)
                                .size(24.dp),
                            strokeWidth = 2.dp
                        )
                    } else {
                        // For an Avatar selection, the avatar's drawable is rasterized. Any other
                        // selection, or a drawable that getDrawable cannot load, yields null, and
                        // that null is still passed to model.confirm. The button is enabled only
                        // while selection.isDirty is true.
                        TextButton(
                            onClick = {
                                // Ein gewählter Avatar wird als Bitmap hochgeladen
                                val bitmap = (selection as? ProfileImageSelection.Avatar)?.let { avatarSelection ->
                                    context.getDrawable(avatarSelection.avatar.drawableRes)?.let {
                                        // Drawables without an intrinsic size report -1, and
                                        // Bitmap.createBitmap rejects non-positive dimensions.
                                        // Each side is therefore clamped to at least 1, so a -1 by
                                        // -1 drawable yields a 1x1 bitmap.
                                        val width = maxOf(it.intrinsicWidth, 1)
                                        val height = maxOf(it.intrinsicHeight, 1)
                                        val converted = Bitmap.createBitmap(
                                            width,
                                            height,
                                            Bitmap.Config.ARGB_8888
                                        )
                                        val canvas = Canvas(converted)
                                        // Bounds must match the canvas before draw, otherwise the
                                        // drawable paints into whatever bounds it currently has,
                                        // which may be empty.
                                        it.setBounds(0, 0, canvas.width, canvas.height)
                                        it.draw(canvas)
                                        converted
                                    }
                                }
                                model.confirm(bitmap, back)
                            },
                            enabled = selection.isDirty
                        ) {
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                    }
                }
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimension.Padding.small,
                        top = Dimension.Padding.small,
                        end = Dimension.Padding.small
                    ),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ProfilePreviewCircle(
                    selection = selection,
                    thumbnailUrl = thumbnailUrl,
                    originalUrl = originalUrl
                )

                // When permission is already granted the camera starts directly; otherwise the
                // permission launcher's callback repeats the same URI creation and launch. The
                // delete button receives isDeleting, which ProfileActionButton uses to show a
                // spinner and ignore clicks.
                ProfileActionButtons(
                    onCamera = {
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            // Every capture gets a fresh cache-file URI. It is stored in tempUri
                            // before launch, because the result callback only learns success and
                            // must find the photo there.
                            val uri = createTempCameraUri(context)
                            tempUri = uri
                            cameraLauncher.launch(uri)
                        } else {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    },
                    onGallery = {
                        galleryLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    },
                    onDelete = { model.delete() },
                    enabled = isDeleting
                )
            }
        }

        // Copied into a local val so the null check below smart-casts; a delegated var cannot be
        // smart-cast.
        val cropUri = currentImageUri
        if (showCropSheet && cropUri != null) {
            // confirmValueChange accepts only Expanded, so gesture-driven moves toward other sheet
            // values are refused. The sheet closes when the crop view's callbacks set
            // showCropSheet to false.
            ModalBottomSheet(
                onDismissRequest = { showCropSheet = false },
                sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true,
                    confirmValueChange = { it == SheetValue.Expanded }
                ),
                containerColor = Color.Black
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight(0.9f)
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    // The first lambda only closes the sheet. The trailing lambda receives a
                    // bitmap from the crop view, closes the sheet and stores the bitmap as the new
                    // selection.
                    ImageCropView(
                        cropUri,
                        { showCropSheet = false }
                    ) { bitmap ->
                        showCropSheet = false
                        // With the selection set to CustomImage, ProfilePreviewCircle renders this
                        // bitmap in its CustomImage branch on the next recomposition.
                        model.setSelection(ProfileImageSelection.CustomImage(bitmap))
                    }
                }
            }
        }
    }
}

/**
 * A 120 dp outlined circle with a faded person icon, matching the size of the preview circle.
 */
@Composable
private fun PlaceholderCircle() {
    Box(
        modifier = Modifier
            .size(120.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.outline),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            Icons.Default.Person,
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
        )
    }
}

/**
 * Full-size image preview in a bottom sheet that opens fully expanded. It takes 90% of the
 * available height, and the content is centered in a box that intercepts leftover fling velocity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PreviewSheet(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Restliche Fling-Geschwindigkeit abfangen, damit der Inhalt das Sheet nicht mitzieht
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Drag deltas are neither taken before nor after the child, so scrolling inside the
             * content works normally and leftover drag still reaches the sheet.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset = Offset.Zero

            /**
             * onPreFling takes nothing, so the content flings first. onPostFling then reports all
             * remaining velocity as consumed, so none is passed up to the sheet.
             */
            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
        }
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White,
        tonalElevation = 0.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight(0.9f)
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Round colored button with a caption, with icon and label tinted by tint. With the default
 * enabled = false it shows its icon and accepts clicks.
 */
@Composable
private fun ProfileActionButton(
    icon: ImageVector,
    label: String,
    color: Color,
    tint: Color,
    onClick: () -> Unit,
    enabled: Boolean = false
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Bei enabled wird statt des Icons ein Ladeindikator gezeigt und Klicks werden ignoriert
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(color)
                .then(if (!enabled) Modifier.clickableNoRipple(onClick) else Modifier)
                .padding(horizontal = Dimension.Padding.medium, vertical = 12.dp),
            contentAlignment = Alignment.Center
        ) {
            if (enabled) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = tint,
                    strokeWidth = 2.dp
                )
            } else {
                Icon(icon, contentDescription = null, tint = tint)
            }
        }
        Text(label, color = tint, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Only the delete button forwards enabled. Camera and gallery keep the default, so they always
 * show their icon and stay clickable.
 */
@Composable
private fun ProfileActionButtons(
    onCamera: () -> Unit,
    onGallery: () -> Unit,
    onDelete: () -> Unit,
    enabled: Boolean = false
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileActionButton(
            icon = Icons.Default.PhotoCamera,
            label = stringResource(R.string.profile_photo_camera),
            color = MaterialTheme.colorScheme.surfaceVariant,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            onClick = onCamera
        )
        ProfileActionButton(
            icon = Icons.Default.PhotoLibrary,
            label = stringResource(R.string.profile_photo_gallery),
            color = MaterialTheme.colorScheme.surfaceVariant,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
            onClick = onGallery
        )
        ProfileActionButton(
            icon = Icons.Default.Delete,
            label = stringResource(R.string.delete_photo),
            color = MaterialTheme.colorScheme.errorContainer,
            tint = MaterialTheme.colorScheme.error,
            onClick = onDelete,
            enabled = enabled
        )
    }
}

/**
 * Renders the current selection at 120 dp in a circle. Custom bitmaps and avatars are cropped to
 * fill the circle, and tapping them opens PreviewSheet, which shows the same image with
 * ContentScale.Fit so nothing is cut off.
 */
@Composable
private fun ProfilePreviewCircle(
    selection: ProfileImageSelection,
    thumbnailUrl: String?,
    originalUrl: String?
) {
    // rememberSaveable keeps an open full-size preview open across recreation. The flag is shared
    // by the CustomImage and Avatar branches.
    var showPreview by rememberSaveable { mutableStateOf(false) }
    when (selection) {
        is ProfileImageSelection.CustomImage -> {
            Image(
                bitmap = selection.bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
                    .clickableNoRipple { showPreview = true },
                contentScale = ContentScale.Crop
            )
            if (showPreview) {
                PreviewSheet(onDismiss = { showPreview = false }) {
                    Image(
                        bitmap = selection.bitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }

        is ProfileImageSelection.Avatar -> {
            Image(
                painter = painterResource(id = selection.avatar.drawableRes),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
                    .clickableNoRipple { showPreview = true },
                contentScale = ContentScale.Crop
            )
            if (showPreview) {
                PreviewSheet(onDismiss = { showPreview = false }) {
                    Image(
                        painter = painterResource(id = selection.avatar.drawableRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }

        // Unchanged hands the stored thumbnail and original URLs to ProfileImageView, and no
        // tap-to-preview is attached in this branch.
        ProfileImageSelection.Unchanged ->
            ProfileImageView(
                thumbnailUrl = thumbnailUrl,
                originalUrl = originalUrl,
                imageSize = 120.dp
            )
    }
}

/**
 * Scrollable, bordered list of avatar sections, each with an uppercase title above rows of four
 * circular avatars. Tapping an avatar reports it through onAvatarClick, and the avatar whose id
 * matches an Avatar selection gets a 3 dp primary-colored ring.
 */
@Composable
private fun AvatarSectionsGrid(
    list: List<ProfileAvatarSection>,
    selection: ProfileImageSelection,
    onAvatarClick: (ProfileAvatar) -> Unit
) {
    // An empty list renders nothing at all, not even the bordered surface or the heading.
    if (list.isEmpty()) return

    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp),
        color = Color.White,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)
        ) {
            Text(
                stringResource(id = R.string.sub_header_profile),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )

            list.forEach { section ->
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        section.title.uppercase(),
                        color = ValueColor.UI.neutral500,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Avatars are split into rows of four. For example, six avatars give one
                        // row of four and one row of two.
                        section.avatars.chunked(4).forEach { rowAvatars ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                rowAvatars.forEach { avatar ->
                                    val isSelected =
                                        selection is ProfileImageSelection.Avatar && selection.avatar.id == avatar.id

                                    Image(
                                        painter = painterResource(id = avatar.drawableRes),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .weight(1f)
                                            .aspectRatio(1f)
                                            .clip(CircleShape)
                                            .then(
                                                if (isSelected) Modifier.border(
                                                    3.dp,
                                                    MaterialTheme.colorScheme.primary,
                                                    CircleShape
                                                ) else Modifier
                                            )
                                            .clickableNoRipple { onAvatarClick(avatar) },
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                // Each missing slot in a short row is filled with a weight-1
                                // spacer, so every avatar keeps a quarter-width cell. In the
                                // six-avatar example, the second row gets two spacers and its two
                                // avatars stay aligned with the row above.
                                repeat(4 - rowAvatars.size) {
                                    Spacer(modifier = Modifier.weight(1f))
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
 * Returns a content URI for a not-yet-created JPEG in the cache directory, named with the current
 * millisecond time. FileProvider.getUriForFile throws unless a provider with authority
 * packageName.provider is declared and its paths cover the cache directory.
 */
private fun createTempCameraUri(context: Context): Uri {
    val tempFile = File(context.cacheDir, "profile_camera_${System.currentTimeMillis()}.jpg")
    return FileProvider.getUriForFile(
        context,
        "${context.packageName}.provider",
        tempFile
    )
}
