/*
 * Holds the form state for a points request in a single state flow that the UI observes. On
 * creation it loads the task templates. The UI then calls the on* handlers, which each copy the
 * current state with new field values. onRequest sends the selected template's id, the note, the
 * scaled photo and the document bytes to the repository. It then maps the returned Resource onto
 * status, error and loading fields.
 */
package de.ixvorix.bonus.vms

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.ixvorix.bonus.models.TaskTemplate
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.PointsRequestRepository
import de.ixvorix.bonus.util.Resource

import kotlinx.coroutines.launch

class PointsRequestViewModel(
    private val requestRepo: PointsRequestRepository,
    private val currentUserRepo: CurrentUserRepository
): ViewModel() {

    private val _requestState = MutableStateFlow(PointsRequestState())
    /**
     * Read-only view of the mutable flow, so only this class can change the state.
     */
    private val requestState = _requestState.asStateFlow()

    init {
        viewModelScope.launch {
            // Templates are loaded once per ViewModel. isLoadingTaskTemplates stays true until this
            // returns.
            val taskTemplates = requestRepo.loadTaskTemplate()
            _requestState.update {
                it.copy(isLoadingTaskTemplates = false, taskTemplates = taskTemplates)
            }
        }
    }

    fun getRequestState() = requestState

    // Scales the bitmap to fit into a 1000 x 1000 box, keeping its aspect ratio
    private fun scaleBitmap(bitmap: Bitmap): Bitmap{
        // Width over height: below 1 for portrait images, above 1 for landscape ones.
        val bitmapRatioWidth: Float = bitmap.width.toFloat()/bitmap.height
        val maxSize = 1000.00f
        val imgWidth: Int
        val imgHeight: Int

        // maxSize/maxSize is 1, the ratio of the square target box, so this branch handles images
        // taller than wide. For example, 600x1200 gives ratio 0.5 and scales to 500x1000.
        if(maxSize/ maxSize > bitmapRatioWidth){
            imgWidth = (maxSize*bitmapRatioWidth).toInt()
            imgHeight = maxSize.toInt()
        }
        else {
            // For a wider image the width is pinned to 1000. For example, 2000x1000 gives ratio 2
            // and scales to 1000x500. Smaller images are scaled up the same way.
            imgHeight = (maxSize / bitmapRatioWidth).toInt()
            imgWidth =maxSize.toInt()
        }
        // Passing false turns off bilinear filtering for the resize.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, false)

        return scaledBitmap
    }

    /**
     * Does nothing if no template is selected or a request is already running.
     */
    fun onRequest() {
        val taskTemplate = requestState.value.selectedTaskTemplate

        if (requestState.value.isRequesting) return
        taskTemplate?.let {
            // The flag is set before the coroutine starts, so repeated calls return at the guard
            // above until a result arrives.
            _requestState.update { state -> state.copy(isRequesting = true) }
            viewModelScope.launch {
                val taskTemplateId = taskTemplate.id
                // Note, photo and document are read when the coroutine runs, not when onRequest
                // was called.
                val note = _requestState.value.note
                val photo = _requestState.value.photo
                val filePath = _requestState.value.document

                val result = requestRepo.requestPoints(taskTemplateId, note, photo, filePath)

                when (result) {
                    is Resource.Success -> {
                        _requestState.update {
                            // On success the status moves to 3, and all error fields are cleared.
                            it.copy(
                                status = 3,
                                isRequesting = false,
                                hasError = false,
                                verificationErrorMessage = null,
                                noteErrorMessage = null,
                                errorMessage = null
                            )
                        }
                    }
                    is Resource.ValidationError -> {
                        _requestState.update {
                            // Only the first message for the "verification" and "note" keys is
                            // kept. Any general error message is cleared.
                            it.copy(
                                isRequesting = false,
                                hasError = true,
                                verificationErrorMessage = result.validationError?.getFirstError("verification"),
                                noteErrorMessage = result.validationError?.getFirstError("note"),
                                errorMessage = null
                            )
                        }
                    }
                    is Resource.Error -> {
                        _requestState.update {
                            it.copy(
                                isRequesting = false,
                                hasError = true,
                                verificationErrorMessage = null,
                                noteErrorMessage = null,
                                errorMessage = result.message
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The raw bytes are stored as-is and later passed as the document argument of requestPoints.
     */
    fun onDocument(uri: Uri, document: ByteArray) {
        _requestState.update {
            it.copy(
                documentUri = uri,
                document = document
            )
        }
    }

    fun onNoteChange(note: String) {
        _requestState.update {
            it.copy(
                    note = note
            )
        }
    }

    /**
     * The photo is scaled before it is stored, so the state never holds the full-size bitmap.
     */
    fun onPhoto(uri: Uri, bitmap: Bitmap) {
        val scaledPhoto = scaleBitmap(bitmap)

        _requestState.update {
            it.copy(
                photo = scaledPhoto,
                photoUri = uri
            )
        }
    }

    fun onStatusChange(status: Int) {
        _requestState.update {
            it.copy(
                status = status
            )
        }
    }

    /**
     * Choosing a template also sets status to 2, replacing whatever status was set before.
     */
    fun onTaskTemplateChange(taskTemplate: TaskTemplate) {
        _requestState.update {
            it.copy(
                status = 2,
                selectedTaskTemplate = taskTemplate
            )
        }
    }
}
