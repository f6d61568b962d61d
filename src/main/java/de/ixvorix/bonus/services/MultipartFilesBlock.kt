/*
 * Form-building lambda for Ktor multipart requests. It appends every plain text field, then each
 * file part under one shared field name, tagged with the file's own MIME type and file name.
 */
package de.ixvorix.bonus.services

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

internal class MultipartFilesBlock(
    private val fields: Map<String, String>,
    private val files: List<HttpV2Service.MultipartFilePart>,
    private val filesFieldName: String
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        fields.entries.forEach { formData.append(it.key, it.value) }
        // Every file uses the same key, so the server receives them as several values of
        // filesFieldName, in list order.
        files.forEach { file ->
            formData.append(
                key = filesFieldName,
                value = file.data,
                headers = Headers.build {
                    append(HttpHeaders.ContentType, file.mimeType)
                    append(HttpHeaders.ContentDisposition, "filename=\"${file.fileName}\"")
                }
            )
        }
    }
}
