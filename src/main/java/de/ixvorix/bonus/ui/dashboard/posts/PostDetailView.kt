/*
 * Shows one post's details, either as a full screen with a back bar or as sheet content, and adds
 * a card that downloads an attached file and opens it. Both entry points start loading with the
 * post id, then collect the view model's error and post flows and hand them to one shared body.
 * That body shows the error if there is one, otherwise a spinner until a post arrives, and sends
 * like toggles back to the view model through setLiked. Downloaded files are exposed through a
 * FileProvider URI, and PDFs go to an in-app sheet while other files go to an external viewer.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.bonus.ErrorState
import de.ixvorix.bonus.ui.bonus.ErrorStateView
import de.ixvorix.bonus.ui.components.ValueLoadingSpinner
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.util.DateFormatters
import java.io.File

/**
 * Full-screen variant that puts an empty-titled top bar above the shared body, with the arrow
 * calling back so the caller decides where to navigate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostDetailView(model: PostDetailViewModel = hiltViewModel(),
                   id: Int,
                   back: () -> Unit,
) {

    // Keyed on id, so initialize runs once per id and not on every recomposition, and runs again
    // if the caller passes a new id.
    LaunchedEffect(id) {
        model.initialize(id)
    }
    // collectAsState recomposes this screen whenever the view model emits a new error or post.
    val errorState by model.errorState.collectAsState()

    val post by model.post.collectAsState()

    NewValueAppTheme() {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    IconButton(onClick = { back() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
            PostDetailData(post = post, errorState = errorState, onLike = { model.setLiked(it) })
        }
    }
}

/**
 * Sheet variant that shares the same loading and body as PostDetailView but has no top bar and
 * fills the available space.
 */
@Composable
fun PostDetailSheetContent(
    model: PostDetailViewModel = hiltViewModel(),
    id: Int,
) {
    LaunchedEffect(id) {
        model.initialize(id)
    }
    val errorState by model.errorState.collectAsState()

    val post by model.post.collectAsState()

    NewValueAppTheme {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
            PostDetailData(
                post = post,
                errorState = errorState,
                onLike = { model.setLiked(it) })
        }
    }
}

/**
 * Shared body for both variants, placed in a vertically scrolling column so long post contents can
 * scroll.
 */
@Composable
private fun PostDetailData(
    post: Post?,
    errorState: ErrorState?,
    onLike: (Boolean) -> Unit,
) {
    // Placed before the branches, so it is part of the composition in the error, loading and
    // content states alike.
    TrackingView(view = AnalyticsView.NEWS_DETAIL)
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // An error takes precedence, so if both an error and a post are present only the error
        // view is shown.
        if (errorState != null) {
            ErrorStateView(errorState)
        } else {
            // The spinner's flag is post == null, but the compiler cannot link that flag to the
            // content lambda, so the null check below is still needed to use post's fields.
            ValueLoadingSpinner(post == null) {
                if (post != null) {
                    Column(modifier = Modifier.padding(bottom = Dimension.Padding.medium),
                        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large),
                    ) {
                        // The image is shown only when the post has one; aspectRatio 1.5 makes the
                        // height two thirds of the width (360dp wide gives 240dp tall), cropping
                        // whatever does not fit.
                        if (post.img != null) {
                            AsyncImage(
                                model = post.img,
                                contentDescription = null,
                                modifier = Modifier.aspectRatio(1.5f),
                                contentScale = ContentScale.Crop
                            )
                        }
                        PostInfoView(modifier = Modifier.padding(horizontal = Dimension.Padding.small12),
                            author = post.author,
                            date = DateFormatters.dayMonthYear(post.publishedAt),
                            showMenu = false
                        )
                        // A missing title is shown as empty text instead of hiding the row.
                        Text(text = post.title ?: "",
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.padding(horizontal = Dimension.Padding.small12)
                        )
                        // Missing contents become an empty list, so the contents view never
                        // receives null.
                        PostContentsView(
                            contents = post.contents ?: listOf<PostContent>(),
                            modifier = Modifier.padding(horizontal = Dimension.Padding.small12)
                        )
                        // A null liked flag is treated as not liked, and each toggle goes to
                        // onLike.
                        PostInteractionsView(
                            likesCount = post.likesCount,
                            liked = post.liked ?: false,
                            onLiked = onLike,
                            modifier = Modifier.padding(horizontal = Dimension.Padding.small12)
                        )
                    }
                }
            }
        }
    }
}

// File download/ preview stuff

private fun getMimeType(fileName: String): String? {
    // If there is no dot, substringAfterLast returns the empty default, so "README" gives "" and
    // no type; "Report.PDF" gives "pdf" and "archive.tar.gz" gives "gz".
    val extension = fileName.substringAfterLast(".", "").lowercase()
    // Returns null for extensions the platform map does not know, and callers fall back to a
    // wildcard type.
    return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}

/**
 * Opens a local file in another app by turning it into a content URI and offering a chooser.
 */
fun openFile(context: Context, file: File) {
    // The authority is the package name plus ".provider". If no FileProvider with that authority
    // covers the file's directory, getUriForFile throws instead of returning.
    val uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        file
    )
    val mimeType = getMimeType(file.name) ?: "*/*"

    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, mimeType)
        // Without this grant the receiving app could not read the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Needed so the activity can start even when context is not an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    // If no app can handle the intent, the exception is swallowed and nothing is shown to the
    // user.
    try {
        context.startActivity(Intent.createChooser(intent, "Öffnen mit"))
    } catch (e: ActivityNotFoundException) {
        // no app to open the file
    }
}

/**
 * Sends the file to another app through ACTION_SEND, using the same content-URI and MIME-type
 * steps as openFile.
 */
fun shareFile(context: Context, file: File) {
    val uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        file
    )
    val mimeType = getMimeType(file.name) ?: "*/*"

    val intent = Intent(Intent.ACTION_SEND).apply {
        type = mimeType
        // The file travels as a stream extra, not as the intent data, which is how ACTION_SEND
        // expects attachments.
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    try {
        // A null chooser title leaves the system's default title in place.
        context.startActivity(Intent.createChooser(intent, null))
    } catch (e: ActivityNotFoundException) {
        // no app to share to
    }
}

/**
 * fileName defaults to the last path segment, so "a/b/report.pdf" gives "report.pdf". The view
 * model is keyed by url, so each distinct url gets its own download state.
 */
@Composable
fun DownloadableFileCard(
    url: String,
    modifier: Modifier = Modifier,
    fileName: String = url.substringAfterLast("/"),
    cache: Boolean = true,
    model: DownloadingFileViewModel = hiltViewModel(key = url)
) {
    val state by model.state.collectAsState()
    val context = LocalContext.current

    val file = state.file
    // Saveable, so an open PDF sheet stays open across configuration changes.
    var showPDF by rememberSaveable { mutableStateOf(false) }
    var progress by remember { mutableStateOf(0L) }

    // Keyed on the file, so this reacts when a download completes and the file changes from null
    // to a value.
    LaunchedEffect(file) {
        val downloadedFile = state.file
        if (downloadedFile != null) {
            // The check is case-sensitive, so "a.pdf" opens in the sheet while "a.PDF" goes to the
            // external viewer.
            if (fileName.endsWith(".pdf")) {
                showPDF = true
            } else {
                openFile(context, downloadedFile)
                // Only the external-viewer path resets the model. The PDF path keeps its state,
                // and closing the sheet only clears showPDF.
                model.reset()
            }
        }
    }

    if (showPDF) {
        PDFSheetModalView(progress, fileName, url, true) {
            showPDF = false
        }
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = !state.loading) {
                // A previous failure is cleared before the retry, so the error styling disappears
                // while the new load runs.
                if (state.error) {
                    model.resetError()
                }
                // cache is passed through unchanged. Whether an earlier download is reused is
                // decided inside the view model.
                model.load(fileName, url, cache)
            },
        shape = RoundedCornerShape(10),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, ValueColor.UI.neutral300),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.AttachFile,
                contentDescription = null,
                tint = if (state.error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
            )
            // weight(1f) gives the text all the width the icon and spinner leave free, so long
            // names are ellipsized instead of pushing the spinner out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    fileName,
                    color = if (state.error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                if (state.error) {
                    // string resource id of the download error message
                    Text(
                        stringResource(R.string.error_try_again),
                        color = MaterialTheme.colorScheme.error,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            // The small spinner appears only during a load; the card has no separate done state
            // because a finished file is opened right away.
            if (state.loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}
