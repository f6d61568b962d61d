package de.ixvorix.bonus.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Images for the messenger go out as JPEG, scaled so that the longer side is at most
 * [MAX_SIDE] pixels.
 */
object MessengerImages {
    private const val MAX_SIDE = 2048
    private const val QUALITY = 85

    /** Writes the picked image as JPEG to [target]; its size in bytes, or null if it is no image. */
    fun copySelectionAsJpeg(context: Context, uri: Uri, target: File): Long? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        target.writeBytes(jpeg(bitmap))
        return target.length()
    }

    /** The image at [path] as JPEG bytes for upload, or null if it cannot be read. */
    fun encodeForUpload(path: String): ByteArray? = BitmapFactory.decodeFile(path)?.let { jpeg(it) }

    private fun jpeg(bitmap: Bitmap): ByteArray {
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val sized = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        return ByteArrayOutputStream().use { sized.compress(Bitmap.CompressFormat.JPEG, QUALITY, it); it.toByteArray() }
    }
}
