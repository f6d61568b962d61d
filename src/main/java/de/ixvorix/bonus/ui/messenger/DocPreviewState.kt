/*
 * Document preview state; the defaults mean idle, with no file and no error.
 */
package de.ixvorix.bonus.ui.messenger

import java.io.File

data class DocPreviewState(
    val isLoading: Boolean = false,
    val file: File? = null,
    val mimeType: String? = null,
    val error: Boolean = false,
)
