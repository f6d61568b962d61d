/*
 * Decodes the image at uri into a Bitmap, using MediaStore.Images.Media.getBitmap below API 28 and
 * ImageDecoder from API 28 on, where a null uri throws at the !!.
 */
package de.ixvorix.bonus.ui.task.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

suspend fun loadCameraBitmap(context: Context, uri: Uri?): Bitmap =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
    } else {
        ImageDecoder.decodeBitmap(
            ImageDecoder.createSource(context.contentResolver, uri!!)
        )
    }
