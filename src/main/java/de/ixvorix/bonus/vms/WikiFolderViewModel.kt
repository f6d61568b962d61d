/*
 * Loads a wiki folder's content through WikiRepository into a read-only StateFlow that starts in
 * Loading. Unlike the article loader, a reload after a successful load keeps the old content
 * visible until the new result replaces it.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.ixvorix.bonus.repositories.WikiRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WikiFolderViewModel(
    private val wikiRepository: WikiRepository,
): ViewModel() {

    private val _state = MutableStateFlow<WikiFolderState>(WikiFolderState.Loading)
    val state = _state.asStateFlow()

    /**
     * A null folderId is passed straight to getFolder, and the repository decides what it selects.
     */
    fun load(folderId: Int? = null) {
        viewModelScope.launch {
            // Keep existing content visible during reload
            if (_state.value !is WikiFolderState.Success) {
                _state.value = WikiFolderState.Loading
            }
            // A failed reload still replaces content that is already shown with Failure, so the
            // old content is not kept after an error.
            wikiRepository.getFolder(folderId)
                .onSuccess { _state.value = WikiFolderState.Success(it) }
                .onFailure { _state.value = WikiFolderState.Failure(it.message ?: "Fehler") }
        }
    }
}
