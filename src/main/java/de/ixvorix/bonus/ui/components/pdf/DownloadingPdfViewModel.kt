package de.ixvorix.bonus.ui.components.pdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.services.FileCacheService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DownloadingPdfViewModel(
    private val fileCacheService: FileCacheService
) : ViewModel() {
    private val _state = MutableStateFlow(DownloadingPdfState())
    val state: StateFlow<DownloadingPdfState> = _state.asStateFlow()

    private val _error = MutableStateFlow(false)
    val error: StateFlow<Boolean> = _error.asStateFlow()

    /**
     * Every call launches its own fetch, and the last one to finish sets the state. error is
     * cleared up front so a retry doesn't keep showing the old failure.
     */
    fun load(filename: String, path: String) {
        viewModelScope.launch {
            _error.value = false
            _state.update {
                it.copy(
                    loading = true,
                    error = false
                )
            }

            val file = fileCacheService.getFile(
                filename = filename,
                path = path,
                independentUrl = false
            )
            println(file?.absolutePath)

            // A null file from getFile ends loading and sets error in one update, so the UI
            // never sees a stopped spinner with no result.
            _state.update {
                it.copy(
                    loading = false,
                    error = file == null,
                    file = file
                )
            }
            _error.value = file == null
        }
    }

    fun reset() {
        _error.value = false
        _state.update {
            it.copy(
                loading = false,
                error = false,
                file = null
            )
        }
    }

    /**
     * Only the error flag is cleared; loading and any loaded file are kept.
     */
    fun resetError() {
        _error.value = false
        _state.update {
            it.copy(
                error = false
            )
        }
    }
}
