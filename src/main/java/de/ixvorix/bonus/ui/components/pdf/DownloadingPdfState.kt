/*
 * Loading flag, error flag and optional file; defaults false, false, null.
 */
package de.ixvorix.bonus.ui.components.pdf

import java.io.File

data class DownloadingPdfState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val file: File? = null
)
