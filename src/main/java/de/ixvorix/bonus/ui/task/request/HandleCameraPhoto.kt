/*
 * Decodes the photo at uri on Dispatchers.IO, then hands uri and bitmap to onPhoto on the caller's
 * context; any exception, including one from a null uri, is only printed.
 */
package de.ixvorix.bonus.ui.task.request

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleCameraPhoto(onPhoto: (Uri, Bitmap) -> Unit, uri: Uri?, context: Context) {
    try {
        val bitmap = withContext(Dispatchers.IO) {
            loadCameraBitmap(context, uri)
        }
        onPhoto(uri!!, bitmap)
    } catch (e: Exception) {
        println("VLog/ TaskRequestView/ cameraLauncher/ Exception: ${e.localizedMessage}")
    }
}
