/*
 * Context and stream helpers: creating a timestamped temporary JPEG in the cache directory,
 * walking context wrappers to the hosting Activity, resolving a file name from a Uri, and reading
 * a whole stream into memory.
 */
package de.ixvorix.bonus.ui.extensions

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.provider.OpenableColumns

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

fun Context.createImageFile(): File {
    // Create an image file name
    val timeStamp: String =
        SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // createTempFile adds a random part between prefix and suffix, so two calls in the same second
    // still get distinct files.
    return File.createTempFile(
        "JPEG_${timeStamp}_", /* prefix */
        ".jpg", /* suffix */
        cacheDir /* directory */
    )
}

/**
 * Unwraps ContextWrapper chains recursively until an Activity is found; returns null when the
 * chain ends in a plain Context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Any failure, such as an empty cursor or a missing display-name column, is caught by runCatching
 * and yields null.
 */
private fun Context.getContentFileName(uri: Uri): String? = runCatching {
    contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        cursor.moveToFirst()
        return@use cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
    }
}.getOrNull()

fun Context.getFileName(uri: Uri): String? = when (uri.scheme) {
    ContentResolver.SCHEME_CONTENT -> getContentFileName(uri)
    else -> uri.path?.let(::File)?.name
}

@Throws(IOException::class)
fun InputStream.readAllBytesOld(): ByteArray {
    val buffer = ByteArray(4096)
    return ByteArrayOutputStream().use { stream ->
        use {
            while (true) {
                val read = it.read(buffer, 0, buffer.size)
                // read returns -1 at end of stream; a partial read writes only the bytes it
                // actually read.
                if (read == -1) break
                stream.write(buffer, 0, read)
            }
        }
        return@use stream.toByteArray()
    }
}
