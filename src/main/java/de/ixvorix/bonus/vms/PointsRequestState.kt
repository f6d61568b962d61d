/*
 * An immutable snapshot of a points request form, covering task templates and the chosen one, a
 * note, request progress, error messages, and an optional photo and document.
 */
package de.ixvorix.bonus.vms

import android.graphics.Bitmap
import android.net.Uri
import de.ixvorix.bonus.models.TaskTemplate

/**
 * The defaults describe the opening screen: templates are loading, nothing is chosen, and there
 * are no attachments or errors.
 */
data class PointsRequestState(
    val status: Int = 1,

    val isLoadingTaskTemplates: Boolean = true,
    val taskTemplates: List<TaskTemplate> = emptyList(),
    val selectedTaskTemplate: TaskTemplate? = null,

    val note: String = "",

    val isRequesting: Boolean = false,

    val hasError: Boolean = false,
    val verificationErrorMessage: String? = null,
    val noteErrorMessage: String? = null,
    val errorMessage: String? = null,

    val photoUri: Uri? = null,
    val photo: Bitmap? = null,

    val documentUri: Uri? = null,
    val document: ByteArray? = null,
)
