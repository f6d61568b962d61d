/*
 * Loads one wiki article through WikiRepository into a read-only StateFlow that starts in Loading.
 * Each load call resets the state to Loading, then ends in Success or Failure. The backend's base
 * URL is passed through for the view.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.ixvorix.bonus.repositories.WikiRepository
import de.ixvorix.bonus.services.HttpV2Service

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WikiArticleViewModel(
    private val wikiRepository: WikiRepository,
    private val backend: HttpV2Service,
): ViewModel() {

    private val _state = MutableStateFlow<WikiArticleState>(WikiArticleState.Loading)

    val state = _state.asStateFlow()

    val baseUrl: String get() = backend.baseUrl

    /**
     * Earlier launches are not cancelled, so with overlapping calls the state shows whichever
     * request finishes last.
     */
    fun load(articleId: Int) {
        viewModelScope.launch {
            _state.value = WikiArticleState.Loading
            // A failure whose exception has no message falls back to the text "Fehler".
            wikiRepository.getArticle(articleId)
                .onSuccess { _state.value = WikiArticleState.Success(it) }
                .onFailure { _state.value = WikiArticleState.Failure(it.message ?: "Fehler") }
        }
    }
}
