/*
 * Fetches a file through FileCacheService on viewModelScope and exposes progress as a read-only
 * DownloadingFileState flow for the UI to collect. The load method marks the state as loading and
 * then writes the result in. The reset and resetError methods clear the state.
 */
package de.ixvorix.bonus.ui.components.pdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.services.FileCacheService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DownloadingFileViewModel(
    private val fileCacheService: FileCacheService,
) : ViewModel() {
    private val _state = MutableStateFlow(DownloadingFileState());
    val state = _state.asStateFlow();
    private val _error = MutableStateFlow(false);
    val error = _error.asStateFlow();

    fun load(filename: String, path: String, independentUrl: Boolean) {
        viewModelScope.launch {
            // Clears an earlier failure but keeps any earlier file until the new fetch returns.
            _state.update { it.copy(loading = true, error = false) }
            val file = fileCacheService.getFile(filename, path, independentUrl);
            println(file?.absolutePath)
            // A null result from the cache service counts as an error and also replaces any
            // earlier file with null.
            _state.update { it.copy(loading = false, error = file == null, file = file) }
        }
    }

    fun reset() {
        _state.update { it.copy(loading = false, error = false, file = null) }
    }

    fun resetError() {
        _state.update { it.copy(error = false) }
    }
}
