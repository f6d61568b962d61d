/*
 * Holds one file fetch's progress, failure flag and fetched file.
 */
package de.ixvorix.bonus.ui.components.pdf

import java.io.File

data class DownloadingFileState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val file: File? = null,
)
