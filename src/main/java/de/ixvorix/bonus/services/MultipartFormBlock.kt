/*
 * Form-building lambda for Ktor multipart requests that appends all text parameters and then at
 * most one binary part under key. A photo takes priority over a document. The bitmap is
 * JPEG-compressed at quality 80 and sent as image/jpeg; otherwise the document bytes are sent as
 * application/pdf. With neither, only the text fields are sent. Each file name is
 * service.getRandomString(16) plus the matching extension.
 */
package de.ixvorix.bonus.services

import android.graphics.Bitmap
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.ByteArrayOutputStream

internal class MultipartFormBlock(
    private val parameters: Map<String, String>,
    private val photo: Bitmap?,
    private val service: HttpV2Service,
    private val key: String,
    private val document: ByteArray?
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        parameters.entries.forEach { formData.append(it.key, it.value) }
        if (photo != null) {
            val stream = ByteArrayOutputStream()
            // Compression writes into the in-memory stream, whose bytes become the part body.
            photo.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            val imageData = stream.toByteArray()
            val randomString = service.getRandomString(16)
            formData.append(
                key = key,
                value = imageData,
                headers = Headers.build {
                    append(HttpHeaders.ContentType, "image/jpeg")
                    append(HttpHeaders.ContentDisposition, "filename=\"${randomString}.jpeg\"")
                }
            )
        } else if (document != null) {
            val randomString = service.getRandomString(16)
            formData.append(
                key = key,
                value = document,
                headers = Headers.build {
                    append(HttpHeaders.ContentType, "application/pdf")
                    append(HttpHeaders.ContentDisposition, "filename=\"${randomString}.pdf\"")
                }
            )
        }
    }
}
