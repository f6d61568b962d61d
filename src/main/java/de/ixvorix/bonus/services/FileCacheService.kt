/*
 * Serves files from the app cache directory by name and downloads through HttpV2Service only when
 * no cached file of that name exists. Download errors become null.
 */
package de.ixvorix.bonus.services

import android.content.Context
import de.ixvorix.bonus.util.ApiResponse
import java.io.File

class FileCacheService(
    private val context: Context,
    private val http: HttpV2Service
) {

    suspend fun getFile(filename: String,path: String,independentUrl: Boolean): File? {

        val cachedFile = File(context.cacheDir, filename)
        // Only existence is checked, so path and independentUrl play no part once a file is
        // cached.
        if (cachedFile.exists()) {

            return cachedFile
        } else {

            return when (val res = http.downloadFile(path, filename, independentUrl)) {
                is ApiResponse.Error -> {
                    null
                }
                is ApiResponse.Success -> res.body
            }
        }
    }
}
