/*
 * Shows a loading spinner or an error dialog while the view model loads a PDF, then hands the file
 * to an external viewer. Loading starts once per key. When the state holds a file, the screen
 * builds a content URI for filename inside the app's cache directory, opens a chooser with a view
 * intent and then calls reset on the model.
 */
package de.ixvorix.bonus.ui.components.pdf

import android.content.Intent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel

import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.components.UnexpectedErrorAlertDialog

import java.io.File

@Composable
fun DownloadingPdfView(
    model: DownloadingPdfViewModel = hiltViewModel(),
    key: Long,
    filename: String,
    path: String
) {
    val state by model.state.collectAsState()
    // Keyed on key alone, so a new filename or path with the same key starts no new load.
    LaunchedEffect(key) {
        model.load(filename, path)
    }
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Loading wins: if both flags are set, only the spinner shows.
        when {
            state.loading -> {
                LoadingSpinner(message = stringResource(R.string.accounts__loading))
            }

            state.error -> {
                UnexpectedErrorAlertDialog { model.resetError() }
            }

            else -> {}
        }
        // The opened file is rebuilt from the cache directory and filename, so state.file only
        // signals readiness and its own path is not used.
        if (state.file != null) {
            val context = LocalContext.current
            val file = File(context.cacheDir, "/")
            val pdfFile = File(file, filename)
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app, or getUriForFile throws.
            val uri =
                FileProvider.getUriForFile(context, context.getPackageName() + ".provider", pdfFile)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // Lets the chosen viewer read the content URI without needing its own storage access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, context.contentResolver.getType(uri))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    stringResource(id = R.string.accounts__open_via)
                )
            )
            model.reset()
        }
    }
}
