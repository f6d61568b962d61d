/*
 * Decodes the picked photo at uri on Dispatchers.IO, then passes uri and bitmap to onPhoto on the
 * caller's context; decode failures and exceptions thrown by onPhoto are only printed.
 */
package de.ixvorix.bonus.ui.task.request

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleSinglePhoto(onPhoto: (Uri, Bitmap) -> Unit, uri: Uri, context: Context) {
    try {
        val bitmap = withContext(Dispatchers.IO) {
            loadSinglePhotoBitmap(context, uri)
        }
        onPhoto(uri, bitmap)
    } catch (e: Exception) {
        println("VLog/ TaskRequestView/ singlePhotoLauncher/ Exception: ${e.localizedMessage}")
    }
}
