/*
 * Lets a user request points for a task, with all screen state held in PointsRequestViewModel and
 * read back as a StateFlow. TaskRequestView adds the theme and top bar, and TaskRequestContentView
 * picks one of three steps from the state's status number. SelectTask lists task templates,
 * PostTask collects a note and an optional attachment, and RequestSuccess confirms the submission.
 * Every user action goes to a model method, and the screen changes only when the model emits new
 * state. Attachment keeps a temporary camera file for as long as it is on screen and passes
 * decoded photos or PDF bytes to the model.
 */
package de.ixvorix.bonus.ui.task.request

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.PhotoLibrary
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.TaskTemplate
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonQuaternary
import de.ixvorix.bonus.ui.components.ValueButtonSeptenary
import de.ixvorix.bonus.ui.extensions.createImageFile
import de.ixvorix.bonus.ui.extensions.getFileName
import de.ixvorix.bonus.ui.extensions.readAllBytesOld
import de.ixvorix.bonus.ui.task.PointsIcon
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.Slate100
import de.ixvorix.bonus.ui.theme.Slate400
import de.ixvorix.bonus.ui.theme.Slate700
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults
import de.ixvorix.bonus.vms.PointsRequestState
import de.ixvorix.bonus.vms.PointsRequestViewModel
import kotlinx.coroutines.launch

/**
 * Top-level screen; the opt-in is needed because TopAppBar is an experimental Material3 API. It
 * passes AnalyticsView.TASK_REQUEST to TrackingView before building the layout. The model is
 * passed to the content explicitly, so a model supplied by the caller also reaches the content
 * instead of a second hiltViewModel() lookup.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskRequestView(model: PointsRequestViewModel = hiltViewModel(), back: () -> Unit) {
    TrackingView(view = AnalyticsView.TASK_REQUEST)
    NewValueAppTheme {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
        ) {

            // The navigation icon only calls back(); it does not reset the model, so the request
            // state stays in the view model after leaving.
            TopAppBar(
                title = { Text(stringResource(R.string.task_request_title)) },
                navigationIcon = {
                    IconButton(onClick = { back() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    scrolledContainerColor = MaterialTheme.colorScheme.surface,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface
                )
            )

            // No modifier is given here, so the content column uses the plain default Modifier.
            TaskRequestContentView(
                model = model
            )
        }
    }
}

/**
 * collectAsState() with no initial value only exists for StateFlow, so getRequestState() provides
 * the current value at once and each later emission recomposes this view. A status outside 1 to 3
 * leaves the column empty.
 */
@Composable
fun TaskRequestContentView(
    modifier: Modifier = Modifier,
    model: PointsRequestViewModel = hiltViewModel()
) {

    val state by model.getRequestState().collectAsState()

    Column(modifier) {
        // 1: choose a task, 2: fill in the request, 3: request sent
        when (state.status) {
            // The view only reports the chosen template; whether and when status moves to step 2
            // is decided inside the model.
            1 -> SelectTask(
                state = state,
                onOptionSelected = model::onTaskTemplateChange
            )

            // Every callback is a bound reference to the same model instance, so changes made in
            // PostTask come back through the collected state above.
            2 -> PostTask(
                state = state,
                onStatusChange = model::onStatusChange,
                onNoteChange = model::onNoteChange,
                onPhoto = model::onPhoto,
                onDocument = model::onDocument,
                onRequest = model::onRequest,
            )

            // The success step has no action of its own; the user leaves through the top bar's
            // back button.
            3 -> {
                RequestSuccess()

            }
        }
    }
}

/**
 * The title and spinner depend on isLoadingTaskTemplates, but the list column below is drawn in
 * both cases. Any templates already in state therefore appear under the spinner while loading.
 */
@Composable
fun SelectTask(
    state: PointsRequestState,
    onOptionSelected: (TaskTemplate) -> Unit
) {
    TrackingView(view = AnalyticsView.TASK_TEMPLATE_SELECTION)
    if (state.isLoadingTaskTemplates) {
        LoadingSpinner(stringResource(R.string.loading_task_templates))
    } else {
        Text(
            text = stringResource(R.string.select_task_title),
            modifier = Modifier
                .padding(horizontal = Dimension.Padding.small)
                .padding(bottom = Dimension.Padding.small),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )
    }

    Column(
        Modifier
            .selectableGroup()
            .verticalScroll(rememberScrollState())
    ) {
        // Selection is matched by id, not by object identity, so a reloaded template with the same
        // id stays selected. When nothing is selected (null), no row matches.
        state.taskTemplates.forEach { taskTemplate: TaskTemplate ->

            val isSelected = state.selectedTaskTemplate?.id == taskTemplate.id

            // The whole row is the clickable target and carries the RadioButton role, so
            // accessibility services announce one radio option per template. Together with
            // selectableGroup above, this forms a single choice group.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = isSelected,
                        role = Role.RadioButton,
                        onClick = { onOptionSelected(taskTemplate) }
                    )
                    .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.xSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the radio button and text all width left over after the points
                // column, which keeps the points icon at the right edge even when the text is
                // long.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null so the button does not take taps itself; the selectable row
                    // handles them and the button only shows the state.
                    RadioButton(
                        selected = isSelected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.colorScheme.onSurface,
                            unselectedColor = MaterialTheme.colorScheme.onSurface
                        )
                    )
                    Column(Modifier.padding(horizontal = Dimension.Padding.small)) {
                        Text(
                            text = taskTemplate.name,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = taskTemplate.description,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Column {
                    PointsIcon(taskTemplate.amount)
                }
            }
        }
    }
}

/**
 * Renders step 2. Three error slots (general, note, verification) appear only while hasError is
 * true and their own message is non-null, so the model can clear errors either by resetting the
 * flag or by nulling a message.
 */
@Composable
fun PostTask(
    state: PointsRequestState,
    onStatusChange: (Int) -> Unit,
    onNoteChange: (String) -> Unit,
    onPhoto: (Uri, Bitmap) -> Unit,
    onDocument: (Uri, ByteArray) -> Unit,
    onRequest: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Dimension.Padding.small)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {

        if (state.hasError && state.errorMessage != null) {
            Text(state.errorMessage.toString(), color = Color.Red)
        }

        // Without a selected template the task card is left out, which also removes the tap target
        // that returns to step 1.
        if (state.selectedTaskTemplate != null) {
            SelectionItem(title = stringResource(R.string.entry_task)) {
                // tapping the chosen task goes back to the task selection
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onStatusChange(1) },
                    horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = state.selectedTaskTemplate!!.name,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = state.selectedTaskTemplate!!.description,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    PointsIcon(state.selectedTaskTemplate!!.amount)
                }
            }
        }

        SelectionItem(title = stringResource(R.string.entry_note)) {
            // The field is controlled by the model: it shows state.note, and typed text appears
            // only after onNoteChange leads to a new state with the updated note.
            OutlinedTextField(
                value = state.note,
                onValueChange = { newText ->
                    onNoteChange(newText)
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.entry_note_placeholder)) },
                maxLines = 4,
                minLines = 2,
                colors = outlinedTextFieldDefaults()
            )
        }

        if (state.hasError && state.noteErrorMessage != null) {
            Text(state.noteErrorMessage.toString(), color = Color.Red)
        }

        // The attachment section appears when the template allows or requires verification. With
        // no template selected, both checks are false and it is hidden.
        val task = state.selectedTaskTemplate
        if (task?.verificationAllowed == true || state.selectedTaskTemplate?.verificationRequired == true) {
            Attachment(state, onPhoto, onDocument)
        }

        if (state.hasError && state.verificationErrorMessage != null) {
            Text(state.verificationErrorMessage.toString(), color = Color.Red)
        }

        // isRequesting is passed as isClickBlocked, so the button's blocking follows the model's
        // request flag.
        ValueButtonPrimary(
            textResId = R.string.request_button,
            isClickBlocked = state.isRequesting,
            onClick = { onRequest() }
        )
    }

}

/**
 * Card used by each section: a titled box with the slot content below. RoundedCornerShape(8) with
 * an Int sets the corner radius to 8 percent of the shape size, not 8 dp.
 */
@Composable
fun SelectionItem(
    title: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8))
            .padding(Dimension.Padding.small)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = Dimension.Padding.xSmall),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium
        )

        content()
    }
}

/**
 * Offers three sources for a verification file: camera, photo picker and PDF document. Each source
 * ends by calling onPhoto with a Uri and a decoded Bitmap, or onDocument with a Uri and raw bytes.
 * The preview below reads photoUri and documentUri back from state.
 */
@Composable
fun Attachment(
    state: PointsRequestState,
    onPhoto: (Uri, Bitmap) -> Unit,
    onDocument: (Uri, ByteArray) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // remember has no keys, so one image file and its content Uri are created when Attachment
    // enters composition and reused for every camera launch; a new capture overwrites the previous
    // one. getUriForFile requires the authority to match a provider in the manifest and the file
    // to lie in a path it exposes, otherwise it throws.
    val (imageFile, imageUri) = remember {
        val file = context.createImageFile()
        val uri = FileProvider.getUriForFile(context, "de.ixvorix.bonus.provider", file)
        file to uri
    }
    // Keyed on Unit, so the cleanup runs only when Attachment leaves composition, for example when
    // the step changes or the template no longer allows verification.
    DisposableEffect(Unit) {
        onDispose {
            imageFile.delete()
        }
    }

    // TakePicture writes the full image into imageUri and returns only a success flag, so the
    // bitmap has to be read back from that Uri. Cancelling gives false and changes nothing.
    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                scope.launch {
                    @Suppress("DEPRECATION")
                    val bitmap: Bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
                    } else {
                        val source = ImageDecoder.createSource(context.contentResolver, imageUri)
                        ImageDecoder.decodeBitmap(source)
                    }
                    onPhoto(imageUri, bitmap)
                }
            }
        }

    // After the user grants permission, the camera opens right away with the same imageUri, so a
    // first-time user does not have to tap the menu item again.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Toast.makeText(
                    context,
                    context.getString(R.string.camera_permission_granted),
                    Toast.LENGTH_SHORT,
                )
                    .show()
                cameraLauncher.launch(imageUri)
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.camera_permission_denied),
                    Toast.LENGTH_SHORT,
                )
                    .show()
            }
        }

    // PickVisualMedia returns null when the user backs out, and in that case nothing is reported.
    val singlePhotoLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { result ->
            if (result != null) {
                scope.launch {
                    @Suppress("DEPRECATION")
                    val bitmap: Bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(context.contentResolver, result)
                    } else {
                        val source = ImageDecoder.createSource(context.contentResolver, result)
                        ImageDecoder.decodeBitmap(source)
                    }
                    onPhoto(result, bitmap)
                }
            }
        }

    // OpenDocument restricts the picker to the MIME types passed at launch. openInputStream may
    // return null, and then onDocument is not called. use closes the stream after reading,
    // including when reading throws.
    val documentLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { documentUri ->
            if (documentUri != null) {
                val stream = context.contentResolver.openInputStream(documentUri)
                // InputStream.readAllBytes is available on Android only from API 33 (TIRAMISU), so
                // older versions use the readAllBytesOld extension.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    val bytes = stream?.use { it.readAllBytesOld() }
                    bytes?.let { onDocument(documentUri, it) }
                } else {
                    val bytes = stream?.use { it.readAllBytes() }
                    bytes?.let { onDocument(documentUri, it) }
                }
            }
        }

    Column {
        SelectionItem(title = stringResource(R.string.entry_attachment)) {
            // Menu visibility is local UI state and not part of the model. Each menu item sets it
            // back to false before launching its picker, so the menu is closed when the user
            // returns.
            var menuExpanded by remember { mutableStateOf(false) }

            Box(
                Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.TopStart)
            ) {
                ValueButtonSeptenary(
                    textResId = R.string.attach_photo,
                    icon = Icons.Outlined.AttachFile,
                    onClick = {
                        menuExpanded = true
                    }
                )

                DropdownMenu(
                    expanded = menuExpanded,
                    onDismissRequest = {
                        menuExpanded = false
                    },
                    modifier = Modifier.background(MaterialTheme.colorScheme.surface)
                ) {
                    // The camera permission is checked on every tap. When it is already granted
                    // the camera opens directly; otherwise the permission request runs first and
                    // opens the camera from its result.
                    DropdownMenuItem(
                        text = { Text(text = stringResource(R.string.select_photo_opt_2_action)) },
                        onClick = {
                            menuExpanded = false
                            if (ContextCompat.checkSelfPermission(
                                    context,
                                    "android.permission.CAMERA"
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                cameraLauncher.launch(imageUri)
                            } else {
                                permissionLauncher.launch("android.permission.CAMERA")
                            }
                        },
                        leadingIcon = {
                            Icon(imageVector = Icons.Outlined.PhotoCamera, contentDescription = null)
                        }
                    )
                    // ImageOnly limits the system picker to images, so the callback never receives
                    // a video Uri.
                    DropdownMenuItem(
                        text = { Text(text = stringResource(R.string.select_photo_opt_1_action)) },
                        onClick = {
                            menuExpanded = false
                            singlePhotoLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        },
                        leadingIcon = {
                            Icon(imageVector = Icons.Outlined.PhotoLibrary, contentDescription = null)
                        }
                    )
                    // Only "application/pdf" is offered, so documentLauncher's bytes are always
                    // from a file the picker listed as PDF.
                    DropdownMenuItem(
                        text = { Text(text = stringResource(R.string.select_pdf_action)) },
                        onClick = {
                            menuExpanded = false
                            documentLauncher.launch(arrayOf("application/pdf"))
                        },
                        leadingIcon = {
                            Icon(imageVector = Icons.Outlined.Description, contentDescription = null)
                        }
                    )
                }
            }

            // Preview order is photo first, then document name, then a placeholder. If the state
            // holds both a photo and a document, only the photo is shown.
            if (state.photoUri != null) {
                Spacer(Modifier.height(8.dp))
                AsyncImage(
                    model = state.photoUri,
                    contentDescription = "Ausgewähltes Foto",
                    modifier = Modifier.height(160.dp)
                )
            } else if (state.documentUri != null) {
                // The string template turns a null result from getFileName into the text "null"
                // instead of an empty line.
                Text(text = "${context.getFileName(state.documentUri!!)}")
            } else {
                Column(
                    modifier = Modifier
                        .height(160.dp)
                        .padding(16.dp)
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Image,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        tint = Slate400
                    )
                }
            }
        }
    }
}

/**
 * Step 3 reuses RedemptionScreen with the support button hidden, an empty click handler and no
 * extra content, so the screen offers no action of its own.
 */
@Composable
fun RequestSuccess() {
    RedemptionScreen(
        modifier = Modifier.fillMaxSize(),
        title = stringResource(R.string.request_success_title),
        body = stringResource(R.string.request_success_body),
        imageId = R.drawable.vector_code_redeemed,
        onActionClicked = { },
        showZendeskButtonAction = false,
        backgroundColor = Slate100,
    ) {
    }
}

/**
 * Vertical layout in a scrollable column: an optional support button, then a centred image, a bold
 * title, the body text and finally the content slot. When showZendeskButtonAction is false,
 * onActionClicked is never called.
 */
@Composable
private fun RedemptionScreen(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    imageId: Int = R.drawable.vector_astronaut,
    onActionClicked: () -> Unit,
    showZendeskButtonAction: Boolean = false,
    backgroundColor: Color = Slate100,
    content: @Composable () -> Unit,
) {
    Column(
        modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        if (showZendeskButtonAction) {
            Column(Modifier.padding(horizontal = 32.dp)) {
                ValueButtonQuaternary(
                    textResId = R.string.contact_support,
                    onClick = { onActionClicked() }
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // heightIn caps the image at 200 dp but lets smaller drawables keep their own height.
            // The content description is the same fixed text whatever imageId is.
            Image(
                painter = painterResource(imageId),
                contentDescription = "Astronaut shopping",
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .heightIn(max = 200.dp)
            )

            Text(
                text = title,
                color = Slate700,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Text(
                text = body,
                modifier = Modifier.padding(vertical = 16.dp),
                color = Slate700,
                textAlign = TextAlign.Center
            )

            // The slot sits inside the centred inner column, so any content given by the caller is
            // horizontally centred below the body text.
            content()
        }
    }
}
